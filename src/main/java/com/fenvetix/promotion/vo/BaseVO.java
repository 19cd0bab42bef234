/*
 * Serializable base for request objects; each subclass names its operation through
 * getOperateMethod.
 */
package com.fenvetix.promotion.vo;

import java.io.Serializable;

public abstract class BaseVO
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  public int result;
  public int logresult;
  
  public abstract String getOperateMethod();
}
