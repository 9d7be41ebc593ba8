// Replaces the Dagger-built AppComponent of MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.di.component;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the app-wide objects. The Application builds it once with its network stack.
 */
public class AppComponentImpl implements AppComponent {
    private static final String TAG = "RxErrorHandler";
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final OkHttpClient okHttpClient;

    /**
     * @param retrofit built on okHttpClient with the Gson converter (gson) and the RxJava2 call adapter
     */
    public AppComponentImpl(Application application, OkHttpClient okHttpClient, Retrofit retrofit, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.appManager = new AppManager(application);
        this.repositoryManager = new RepositoryManager(retrofit);
        // The error listener is fixed in this stub: it logs the failure and shows a short toast
        // with the message, or the exception's class name when the message is empty. In MVPArms
        // the listener comes from the app's configuration.
        this.rxErrorHandler = new RxErrorHandler(application, (context, t) -> {
            Log.w(TAG, "request failed", t);
            String message = t.getMessage();
            Toast.makeText(context, TextUtils.isEmpty(message) ? t.getClass().getSimpleName() : message,
                    Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return type -> new LruCache<>(type.maxSize);
    }
}
