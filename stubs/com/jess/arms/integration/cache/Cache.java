// Replaces com.jess.arms.integration.cache.Cache from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A bounded in-memory key/value store.
 */
public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
