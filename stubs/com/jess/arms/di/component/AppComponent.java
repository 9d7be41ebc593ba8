// Replaces com.jess.arms.di.component.AppComponent from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.di.component;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * The app-wide objects the screens' Dagger components depend on. AppComponentImpl is the implementation.
 */
public interface AppComponent {
    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();

    /**
     * Makes the caches the screens keep (BaseFragment.getCache).
     */
    Cache.Factory cacheFactory();
}
