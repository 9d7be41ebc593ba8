/*
 * Holds the home page's floating image config in memory and in shared preferences, and refreshes
 * it from the server. getFloatImage returns at once with what is held: the memory copy, or, when
 * that is null, the JSON stored in preferences parsed anew. It then starts a background request
 * whose answer arrives later on the main thread and replaces both copies. A caller therefore sees
 * a fresh result only on a later call. The singleton is built lazily from the app component's
 * repository manager and error handler.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.SpUtils;

import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.FloatImgBean;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The home page's floating image config (/app/general/floatImg). The last one loaded is kept (also
 * across starts, under "home_float_image") and each call loads it again.
 */
public class FloatImageManager {
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile FloatImageManager sInstance;

    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;
    /**
     * Written by onNext on the main thread. A null data field from the server clears it, so the
     * next getFloatImage falls back to parsing the stored JSON again.
     */
    private FloatImgBean floatImage;
    /**
     * Subscription of the request last started. It is used only to avoid starting a second request
     * while one is still live.
     */
    private Disposable loading;

    private FloatImageManager() {
        // Takes the shared repository manager and error handler from the app component, so
        // App.getInstance must already return the running application.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static FloatImageManager getInstance() {
        if (sInstance == null) {
            synchronized (FloatImageManager.class) {
                if (sInstance == null) {
                    sInstance = new FloatImageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return the last config loaded, or null before the first load ends
     */
    public FloatImgBean getFloatImage() {
        // Preferences are read only while nothing is held in memory. Once a value is held, later
        // calls return it without touching storage.
        if (floatImage == null) {
            floatImage = new Gson().fromJson(SpUtils.getString("home_float_image", ""), FloatImgBean.class);
        }
        // Runs on every call, so the value returned below is the one held before this request. Its
        // answer shows up only on a later call.
        fetchFloatImage();
        return floatImage;
    }

    private void fetchFloatImage() {
        // If a subscription is held and not disposed, a request is taken to be under way and no
        // new one is started.
        if (loading != null && !loading.isDisposed()) return;
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getFloatImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<FloatImgBean>>(errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the handle so the check at the top of fetchFloatImage can see that
                        // this request is running.
                        loading = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<FloatImgBean> result) {
                        // On success the memory copy is replaced and saved as JSON under the key
                        // read in getFloatImage, so the next start begins with it. On failure, the
                        // error goes to errorHandler and both copies stay as they were.
                        floatImage = result.getData();
                        SpUtils.putString("home_float_image", new Gson().toJson(floatImage));
                    }
                });
    }
}
