package com.fenvetix.promotion.remote;

/**
 * Remote entry point that initialises the promotion cache; it takes no input and returns nothing.
 */
public abstract interface CacheRemote
{
  public abstract void initPromotionCache();
}
