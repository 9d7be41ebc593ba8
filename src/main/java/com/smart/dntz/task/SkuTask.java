/*
 * Polls the SKU list every five minutes and saves each non-null list to SkuManager. An interval
 * stream fires the first request immediately and flat-maps each tick to a getSkuInfo call.
 * retryWhen restarts the chain only 5 seconds after a failure. Work and result handling run on io
 * threads. The disposable from onSubscribe prevents a second chain and lets stopLoading end
 * polling.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.SkuManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SkuTask {
    /**
     * 300 seconds between regular requests.
     */
    private static final int POLL_INTERVAL_SECONDS =  5 * 60;
    /**
     * Much shorter than the poll period, so a failed load is retried quickly instead of waiting
     * five minutes.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public SkuTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadSkus() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository.obtainRetrofitService(AppApiService.class);

        // Example: requests at 0 s and 300 s; if the 300 s one fails, the retry fires at 305 s and
        // later ticks shift to 605 s, 905 s.
        Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap((Long t) -> pollSkus(apiService, t))
                .retryWhen(errorObservable -> retryAfterDelay(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<SkuBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<SkuBean>> tResultBean) {
                        List<SkuBean> data = tResultBean.getData();
                        // A null list keeps the saved SKUs.
                        if (data == null) return;
                        SkuManager.getInstance().saveSkuList(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The superclass call runs before the disposable is stored for the guard
                        // and stopLoading.
                        super.onSubscribe(d);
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

    private static ObservableSource<ResultBean<List<SkuBean>>> pollSkus(AppApiService apiService, Long t) throws Exception {
        return apiService.getSkuInfo();
    }

    private static ObservableSource retryAfterDelay(Observable errorObservable) throws Exception {
        return errorObservable.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
    }

}
