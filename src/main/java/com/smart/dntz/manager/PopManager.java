/*
 * Lazily builds one shared instance with double-checked locking, taking the repository manager and
 * error handler from the app's AppComponent. Each public call starts one Retrofit request on an IO
 * thread and delivers the outcome on the main thread. The reply body is ignored, and failures go
 * to the shared RxErrorHandler. Nothing is cached between calls, so repeated calls send repeated
 * requests.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The server's pending popups (home alerts and their MQTT pushes): a popup closed by the user is
 * removed on the server (/app/general/alert/delete), and the loss box's rewards are claimed
 * (/welfare/center/receive/box).
 */
public class PopManager {
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * instance, not one still being constructed.
     */
    private static volatile PopManager sInstance;

    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;

    private PopManager() {
        // Resolved from App.getInstance() when the first instance is made, so the first
        // getInstance call must come after the application has been created.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static PopManager getInstance() {
        if (sInstance == null) {
            synchronized (PopManager.class) {
                if (sInstance == null) {
                    sInstance = new PopManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param type the alert type the popup was shown for; nothing is sent without one
     */
    public void removeType(String type) {
        // TextUtils.isEmpty treats both null and "" as missing, so neither reaches the service.
        if (TextUtils.isEmpty(type)) return;
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .deleteBackAlert(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    // The reply carries no data this code uses; only failures matter, and
                    // ErrorHandleSubscriber passes those to errorHandler.
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> result) {
                    }
                });
    }

    /**
     * Same request as removeType, including the early return on an empty type.
     */
    public void dismissPop(String type) {
        removeType(type);
    }

    public void acceptReward() {
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .deleteRewardBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    // The reply body is ignored here too, so the app learns of a failed claim only
                    // through errorHandler.
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> result) {
                    }
                });
    }
}
