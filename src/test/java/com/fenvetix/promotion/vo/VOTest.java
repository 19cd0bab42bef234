/*
 * Checks the value objects without a server: GoodsVO pricing and JSON joining, PlaceOrderVO goods,
 * JSON and log building, that getOperateMethod returns OperateMethodEnum names, and that orders
 * survive Java serialization in memory.
 */
package com.fenvetix.promotion.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetix.promotion.util.OperateMethodEnum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class VOTest
{
  @Test
  public void goodsTotalPriceIsPriceTimesNum()
  {
    // totalPrice is price times num, so 12.50 × 3 gives 37.50; BigDecimal equality also compares
    // scale, so 37.5 would fail.
    assertEquals(new BigDecimal("37.50"), new GoodsVO(1L, "apple", "12.50", 3).totalPrice);
  }
  
  @Test(expected = NumberFormatException.class)
  public void goodsRejectsNonNumericPrice()
  {
    new GoodsVO(1L, "apple", "abc", 3);
  }
  
  @Test
  public void goodsAddJson()
  {
    GoodsVO goods = new GoodsVO(1L);
    // The first addJson stores the text as is, the second wraps both in brackets, later ones go
    // inside the brackets, and an emptied json starts over.
    goods.addJson("{a}");
    assertEquals("{a}", goods.json);
    goods.addJson("{b}");
    assertEquals("[{a},{b}]", goods.json);
    goods.addJson("{c}");
    assertEquals("[{a},{b},{c}]", goods.json);
    goods.json = "";
    goods.addJson("{d}");
    assertEquals("{d}", goods.json);
  }
  
  @Test
  public void placeOrderAddGoodsJsonAndLogs()
  {
    PlaceOrderVO order = new PlaceOrderVO();
    assertNull(order.goodsList);
    GoodsVO goods = new GoodsVO(1L);
    order.addGoods(goods);
    assertEquals(Collections.singletonList(goods), order.goodsList);
    
    // Unlike GoodsVO, PlaceOrderVO brackets even the first entry, and an existing unbracketed
    // value such as {x} is taken into the list.
    order.addJson("a");
    assertEquals("[a]", order.json);
    order.addJson("b");
    assertEquals("[a,b]", order.json);
    order.json = "";
    order.addJson("a");
    assertEquals("[a]", order.json);
    order.json = "{x}";
    order.addJson("b");
    assertEquals("[{x},b]", order.json);
    
    // Each log is bracketed, and entries are joined by a newline with none after the last.
    order.addLogs("a");
    order.addLogs("b");
    assertEquals("[a]\n[b]", order.logs);
  }
  
  @Test
  public void operateMethodsAreEnumNames()
  {
    assertEquals(OperateMethodEnum.PLACE_ORDER, OperateMethodEnum.valueOf(new PlaceOrderVO().getOperateMethod()));
    assertEquals(OperateMethodEnum.REFUND_ORDER, OperateMethodEnum.valueOf(new RefundOrderVO(null).getOperateMethod()));
  }
  
  @Test
  public void ordersSurviveSerialization()
    throws Exception
  {
    PlaceOrderVO order = new PlaceOrderVO();
    order.orderId = "o1";
    order.addGoods(new GoodsVO(1L, "apple", "12.50", 3));
    // A coupon is set so the round trip also checks that CouponBean elements come back with their
    // class.
    order.couponList = Arrays.asList(new CouponBean());
    order = (PlaceOrderVO)roundTrip(order);
    assertEquals("o1", order.orderId);
    assertEquals(new BigDecimal("37.50"), order.goodsList.get(0).totalPrice);
    assertEquals(CouponBean.class, order.couponList.get(0).getClass());
    
    HashMap<Long, Integer> ids = new HashMap<Long, Integer>();
    ids.put(1L, 2);
    RefundOrderVO refund = new RefundOrderVO(ids);
    refund.orderId = "o1";
    refund = (RefundOrderVO)roundTrip(refund);
    assertEquals(ids, refund.getOrderItemsIds());
    assertEquals("o1", refund.orderId);
  }
  
  private static Object roundTrip(Object value)
    throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(value);
    out.close();
    // Reading back builds new objects from the bytes, so the asserts compare field values rather
    // than the same instance.
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }
}
