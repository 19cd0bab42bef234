package com.fenvetix.promotion.remote;

import com.fenvetix.promotion.vo.BaseVO;

public abstract interface OrderRemote
{
  /**
   * Deprecated; executeByChannel2 has the same signature.
   */
  @Deprecated
  public abstract BaseVO executeByChannel(String paramString, BaseVO paramBaseVO);
  
  public abstract BaseVO executeByChannel2(String paramString, BaseVO paramBaseVO);
}
