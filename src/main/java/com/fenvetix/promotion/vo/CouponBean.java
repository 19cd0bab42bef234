package com.fenvetix.promotion.vo;

import java.io.Serializable;

/**
 * A coupon of a PlaceOrderVO's couponList, sent with it to the promotion server.
 */
public class CouponBean
  implements Serializable
{
  private static final long serialVersionUID = 1L;
}
