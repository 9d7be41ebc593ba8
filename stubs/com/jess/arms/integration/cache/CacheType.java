// Replaces com.jess.arms.integration.cache.CacheType from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration.cache;

/**
 * The kinds of cache Cache.Factory builds, each with its entry limit.
 */
public enum CacheType {
    FRAGMENT_CACHE(80);

    public final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
