/*
 * Fetches MQTT connection settings for a logged-in user and configures MqttManager with them. It
 * may also open the connection. A failed request is retried every 5 seconds, except an
 * ApiException with code 402, which ends the chain and reaches RxErrorHandler through onError. The
 * request, retries and result handling all run on io threads. The disposable from onSubscribe lets
 * loadMqttInfo skip a call while one is active and lets stopLoading cancel pending retries.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.App;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MqttInfoTask {
    private static final int RETRY_DELAY_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public MqttInfoTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadMqttInfo() {
        // No request is made while logged out.
        if (!UserManager.getInstance().isLogin()) return;
        // While retries are pending the disposable is still live, so repeated calls do not start a
        // second retry loop.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository.obtainRetrofitService(AppApiService.class);

        apiService.getMqttInfo()
                .retryWhen(errorObservable -> retryOnError(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttInfoBean>>(errorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<MqttInfoBean> result) {
                        // A null result or null data leaves MqttManager untouched.
                        if (result != null && result.getData() != null) {
                            MqttInfoBean info = result.getData();
                            MqttManager.getInstance().configure(info);
                            // The login state is read again because retries can outlast a logout.
                            // connect is called only when the app is in the background; in the
                            // foreground only configure runs here.
                            if (!App.getInstance().isForeground() && UserManager.getInstance().isLogin()) {
                                MqttManager.getInstance().connect();
                            }
                        }
                    }
                });
    }

    // An ApiException with code 402 ends the retries; any other error retries after a delay
    private static ObservableSource retryOnError(Observable observable) throws Exception {
        // Example: a network error at 0 s yields a 5 second timer that resubscribes getMqttInfo at
        // 5 s. An ApiException with code 402 yields Observable.error, which stops retryWhen and
        // passes the error on.
        return observable.flatMap((Function<Throwable, ObservableSource>) e -> {
            if (e instanceof ApiException) {
                ApiException ex = (ApiException)e;
                switch (ex.getCode()) {
                    case 402:
                        return Observable.error(e);
                }
            }
            // The timer emits once after the delay, and that single item triggers one
            // resubscription.
            return Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
        });
    }

    public void stopLoading() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
