/*
 * Refund request for the REFUND_ORDER operation. The map given to the constructor is stored by
 * reference and read only through its getter. The other fields are public and set directly.
 */
package com.fenvetix.promotion.vo;

import com.fenvetix.promotion.util.OperateMethodEnum;

import java.math.BigDecimal;
import java.util.HashMap;

public class RefundOrderVO
  extends BaseVO
{
  private static final long serialVersionUID = 5576729771034351290L;
  private HashMap<Long, Integer> orderItemsIds;
  public HashMap<Long, Integer> ids;
  public BigDecimal refoundAmount;
  public String orderId;
  public BigDecimal totalAmount;
  
  public RefundOrderVO(HashMap<Long, Integer> orderItemsIds)
  {
    this.orderItemsIds = orderItemsIds;
  }
  
  public HashMap<Long, Integer> getOrderItemsIds()
  {
    return this.orderItemsIds;
  }
  
  public String getOperateMethod()
  {
    return OperateMethodEnum.REFUND_ORDER.name();
  }
}
