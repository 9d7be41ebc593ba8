/*
 * Sends an MQTT heartbeat request every 25 seconds from start until stop, and logs the user out
 * when a response carries code 440. The heartbeat uses an interval stream flat-mapped to
 * sendMqttHeartBeat, restarted by retryWhen 25 seconds after any failure, all on io threads.
 * Unlike the other tasks, the disposable is the value returned by subscribe. Results go to
 * handleKeepAliveResult, and any error that still reaches the subscriber goes to ignoreError.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SessionKeepAliveTask {
    /**
     * Used both as the heartbeat period and as the delay before a retry.
     */
    private static final int KEEP_ALIVE_INTERVAL_SECONDS = 25;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public SessionKeepAliveTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void start() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository
                .obtainRetrofitService(AppApiService.class);

        // Heartbeats go out at 0 s, 25 s, 50 s; after a failure at 50 s the chain restarts at 75 s
        // with an immediate heartbeat.
        disposable = Observable.interval(0, KEEP_ALIVE_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap((Long t) -> pollHeartbeat(apiService, t))
                .retryWhen(errorObservable -> retryAfterDelay(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(SessionKeepAliveTask::handleKeepAliveResult, SessionKeepAliveTask::ignoreError);
    }

    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private static ObservableSource<? extends ResultBean> pollHeartbeat(AppApiService apiService, Long t) throws Exception {
        return apiService.sendMqttHeartBeat();
    }

    private static ObservableSource retryAfterDelay(Observable errorObservable) throws Exception {
        // The delayed error becomes a resubscription signal, so request failures do not end the
        // heartbeat.
        return errorObservable.delay(KEEP_ALIVE_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    // A result code of 440 logs the user out
    private static void handleKeepAliveResult(ResultBean result) throws Exception {
        // Only 440 is acted on; after logout the heartbeat keeps running until stop is called.
        if (result.getCode() == 440) {
            UserManager.getInstance().logout();
        }
    }

    /**
     * Supplying an error consumer routes terminal errors here instead of to RxJava's global
     * handler; an exception thrown in handleKeepAliveResult ends the stream this way.
     */
    private static void ignoreError(Throwable error) throws Exception {

    }

}
