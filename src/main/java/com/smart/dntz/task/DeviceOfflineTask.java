/*
 * Sends one mqttOffline request to mark this device offline on the server and logs a success or
 * failure message from string resources. Work runs on the io scheduler and callbacks on the main
 * thread. The disposable field captured in onSubscribe prevents a second request while one is
 * live. The class exposes no method to cancel a request once it has started.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceOfflineTask {
    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public DeviceOfflineTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void setDeviceOffline() {
        // Repeated calls during a pending request are dropped instead of queuing another offline
        // call.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repository
                .obtainRetrofitService(AppApiService.class)
                .mqttOffline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> tResultBean) {
                        // Any response counts as success here; the ResultBean code and data are
                        // not inspected.
                        Logger.d(App.getInstance().getString(R.string.device_offline_successfully));
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to RxErrorHandler first, then the failure message is
                        // logged.
                        super.onError(t);
                        Logger.d(App.getInstance().getString(R.string.device_offline_failure));
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The superclass call comes before storing d, so ErrorHandleSubscriber
                        // receives the subscription as usual and the guard can see it.
                        super.onSubscribe(d);
                        disposable = d;
                    }

                });
    }
}
