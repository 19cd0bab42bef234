import com.fenvetix.promotion.remote.CacheRemote;
import com.fenvetix.promotion.remote.OrderRemote;
import com.fenvetix.promotion.util.OperateMethodEnum;
import com.fenvetix.promotion.vo.BaseVO;
import com.fenvetix.promotion.vo.GoodsVO;
import com.fenvetix.promotion.vo.PlaceOrderVO;
import com.fenvetix.promotion.vo.RefundOrderVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in for the promotion server, which is not part of this project: it serves OrderRemote
 * and CacheRemote in the caller's own JVM. It leaves out the promotion rules, coupons and freight (the
 * actual total is the goods total) and keeps its orders in memory only.
 */
public class PromotionServer
  implements OrderRemote, CacheRemote
{
  private final Map<String, PlaceOrderVO> orders = new HashMap<String, PlaceOrderVO>();
  
  @Deprecated
  public BaseVO executeByChannel(String channel, BaseVO vo)
  {
    return executeByChannel2(channel, vo);
  }
  
  public BaseVO executeByChannel2(String channel, BaseVO vo)
  {
    switch (OperateMethodEnum.valueOf(vo.getOperateMethod()))
    {
    case PLACE_ORDER:
      placeOrder(channel, (PlaceOrderVO)vo);
      break;
    case REFUND_ORDER:
      refundOrder((RefundOrderVO)vo);
    }
    return vo;
  }
  
  private void placeOrder(String channel, PlaceOrderVO order)
  {
    BigDecimal total = BigDecimal.ZERO;
    int count = 0;
    if (order.goodsList != null) {
      for (GoodsVO goods : order.goodsList) {
        total = total.add(goods.totalPrice);
      }
      count = order.goodsList.size();
    }
    order.goodsTotal = total;
    order.actualTotal = total;
    order.addLogs("channel " + channel + ", " + count + " goods");
    order.result = 1;
    this.orders.put(order.orderId, order);
  }
  
  private void refundOrder(RefundOrderVO refund)
  {
    PlaceOrderVO order = this.orders.get(refund.orderId);
    refund.result = 0;
    if (order == null) {
      return;
    }
    BigDecimal amount = BigDecimal.ZERO;
    for (Map.Entry<Long, Integer> item : refund.getOrderItemsIds().entrySet()) {
      for (GoodsVO goods : order.goodsList) {
        if (goods.id == item.getKey()) {
          amount = amount.add(goods.price.multiply(new BigDecimal(item.getValue())));
        }
      }
    }
    refund.refoundAmount = amount;
    refund.totalAmount = order.actualTotal;
    refund.result = 1;
  }
  
  public void initPromotionCache()
  {
    this.orders.clear();
  }
}
