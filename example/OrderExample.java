/*
 * Runs one order through a single in-process PromotionServer: the goods are priced and stored,
 * refunded by order id, and the same refund is resent after the cache reload, which gives a failed
 * result.
 */
import com.fenvetix.promotion.remote.CacheRemote;
import com.fenvetix.promotion.remote.OrderRemote;
import com.fenvetix.promotion.vo.GoodsVO;
import com.fenvetix.promotion.vo.PlaceOrderVO;
import com.fenvetix.promotion.vo.RefundOrderVO;

import java.util.HashMap;

/**
 * Places an order of the goods given as id:name:price:num, refunds one unit of each, reloads the
 * promotion cache and sends the same refund again.
 */
public class OrderExample
{
  @SuppressWarnings("deprecation")
  public static void main(String[] args)
  {
    PlaceOrderVO order = new PlaceOrderVO();
    order.orderId = "example-1";
    HashMap<Long, Integer> items = new HashMap<Long, Integer>();
    for (String arg : args)
    {
      // Each argument needs four colon-separated parts, or part[3] throws
      // ArrayIndexOutOfBoundsException; a non-numeric id, price or num throws
      // NumberFormatException.
      String[] part = arg.split(":");
      Long id = Long.valueOf(part[0]);
      order.addGoods(new GoodsVO(id, part[1], part[2], Integer.parseInt(part[3])));
      // Every id maps to one unit, so the refund asks back one of each good, and a repeated id
      // still maps to one.
      items.put(id, 1);
    }
    PromotionServer server = new PromotionServer();
    OrderRemote orderRemote = server;
    CacheRemote cacheRemote = server;
    
    order = (PlaceOrderVO)orderRemote.executeByChannel2("1", order);
    System.out.println("goodsTotal " + order.goodsTotal + ", actualTotal " + order.actualTotal);
    System.out.println("logs " + order.logs);
    System.out.println("result " + order.result);
    
    RefundOrderVO refund = new RefundOrderVO(items);
    refund.orderId = order.orderId;
    refund = (RefundOrderVO)orderRemote.executeByChannel("1", refund);
    System.out.println("refoundAmount " + refund.refoundAmount + ", result " + refund.result);
    
    cacheRemote.initPromotionCache();
    // initPromotionCache cleared the orders map on this same server object, so refundOrder finds
    // nothing for example-1 and leaves result 0.
    refund = (RefundOrderVO)orderRemote.executeByChannel2("1", refund);
    System.out.println("after initPromotionCache, refund result " + refund.result);
  }
}
