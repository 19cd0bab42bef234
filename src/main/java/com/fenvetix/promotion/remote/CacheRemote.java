/*
 * Remote contract with one call that initializes the promotion cache.
 */
package com.fenvetix.promotion.remote;

public interface CacheRemote
{
  public void initPromotionCache();
}
