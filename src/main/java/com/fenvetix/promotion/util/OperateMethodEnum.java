package com.fenvetix.promotion.util;

/**
 * The operations a BaseVO can ask the promotion server for; getOperateMethod returns one of these names.
 */
public enum OperateMethodEnum
{
  PLACE_ORDER,  REFUND_ORDER;
}
