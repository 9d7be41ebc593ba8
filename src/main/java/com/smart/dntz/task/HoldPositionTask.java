/*
 * Polls the user's held positions every 10 seconds and replaces the contents of
 * HoldPositionManager with each response. An interval stream starts the first request immediately,
 * each tick is flat-mapped to a getHoldPositions call, and retryWhen restarts the whole chain 10
 * seconds after any failure. Responses are handled on an io thread, not the main thread. Polling
 * runs until stopLoading is called or a response arrives without a list.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HoldPositionTask {
    /**
     * Used both as the tick period and as the delay before a retry.
     */
    private static final int POLL_INTERVAL_SECONDS = 10;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public HoldPositionTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadHoldPositions() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository.obtainRetrofitService(AppApiService.class);


        // With an initial delay of 0, requests start at 0 s, 10 s, 20 s and so on; after a restart
        // the first request again fires at once.
        Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap((Long t) -> pollHoldPositions(apiService, t))
                .retryWhen(errorObservable -> retryAfterDelay(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> tResultBean) {
                        ListResultBean<HoldPositionBean> data = tResultBean.getData();
                        // No data (a logged-out session's 440) or a null list clears the stored
                        // positions and disposes this subscription from inside onNext. Polling
                        // stays off until loadHoldPositions is called again.
                        if (data == null || data.getList() == null) {
                            HoldPositionManager.getInstance().replaceHoldPositions(null);
                            stopLoading();
                        } else {
                            List<HoldPositionBean> holdPositionList = data.getList();
                            HoldPositionManager.getInstance().replaceHoldPositions(holdPositionList);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Captured so stopLoading, including the call inside onNext, can end the
                        // interval.
                        disposable = d;
                    }
                });
    }

    public void stopLoading() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }


    private static ObservableSource<ResultBean<ListResultBean<HoldPositionBean>>> pollHoldPositions(AppApiService apiService, Long t) throws Exception {
        return apiService.getHoldPositions();
    }

    /**
     * Each error is re-emitted after 10 seconds and causes a resubscription; since this stream
     * never errors, request failures never reach onError.
     */
    private static ObservableSource retryAfterDelay(Observable errorObservable) throws Exception {
        return errorObservable.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }
}
