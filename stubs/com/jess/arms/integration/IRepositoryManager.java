// Replaces com.jess.arms.integration.IRepositoryManager from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services the models call.
 */
public interface IRepositoryManager {
    /**
     * @return the service for the given Retrofit interface; the same instance on every call
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
