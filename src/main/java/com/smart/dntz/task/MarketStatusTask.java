/*
 * Polls the market status list every 60 seconds and passes each non-null list to
 * MarketStatusManager.updateStatuses. An interval stream fires the first request immediately and
 * flat-maps each tick to a getMarketStatusList call. retryWhen restarts the chain 60 seconds after
 * any failure. Results are handled on an io thread. The disposable from onSubscribe prevents a
 * second polling chain and lets stopLoading end polling.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.manager.MarketStatusManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MarketStatusTask {
    /**
     * Shared by the tick period and the retry delay, so a failure costs one full period.
     */
    private static final int POLL_INTERVAL_SECONDS = 60;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public MarketStatusTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadMarketStatus() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository.obtainRetrofitService(AppApiService.class);

        // Requests fire at 0 s, 60 s, 120 s; flatMap lets a slow request overlap the next tick.
        Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap((Long t) -> pollMarketStatus(apiService, t))
                .retryWhen(errorObservable -> retryAfterDelay(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketStatusBean>> tResultBean) {
                        List<MarketStatusBean> data = tResultBean.getData();
                        // A null list is skipped and the previous statuses stay in place.
                        if (data == null) return;
                        MarketStatusManager.getInstance().updateStatuses(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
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

    private static ObservableSource<ResultBean<List<MarketStatusBean>>> pollMarketStatus(AppApiService apiService, Long t) throws Exception {
        return apiService.getMarketStatusList();
    }

    /**
     * Failures are turned into delayed retry signals and never end the chain, so onError is not
     * reached by request errors.
     */
    private static ObservableSource retryAfterDelay(Observable errorObservable) throws Exception {
        return errorObservable.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }
}
