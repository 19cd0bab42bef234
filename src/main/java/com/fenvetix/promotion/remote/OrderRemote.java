/*
 * Remote contract that takes a channel string and a BaseVO and returns a BaseVO.
 */
package com.fenvetix.promotion.remote;

import com.fenvetix.promotion.vo.BaseVO;

public interface OrderRemote
{
  @Deprecated
  public BaseVO executeByChannel(String channel, BaseVO vo);
  
  public BaseVO executeByChannel2(String channel, BaseVO vo);
}
