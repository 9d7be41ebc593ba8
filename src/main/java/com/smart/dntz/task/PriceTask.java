/*
 * Loads the quotation list with a single getQuotations request and passes a non-null result to
 * PriceManager.updatePrices on the main thread. It does not poll. After a success the chain
 * completes, and prices update again only on a later loadPrices call. Each failure is retried
 * after 5 seconds with no limit, so the chain ends only on success or stopLoading. The disposable
 * from onSubscribe prevents overlapping loads.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.manager.PriceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PriceTask {
    /**
     * Delay between a failure and the next attempt.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public PriceTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadPrices() {
        // Covers the retry phase too: while failures are being retried, further calls return here.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        AppApiService apiService = repository.obtainRetrofitService(AppApiService.class);

        apiService
                .getQuotations()
                .retryWhen(errorObservable -> retryAfterDelay(errorObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<PriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<PriceBean>> tResultBean) {
                        List<PriceBean> data = tResultBean.getData();
                        // A null list keeps the current prices.
                        if (data == null) return;
                        PriceManager.getInstance().updatePrices(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                });

    }

    public void stopLoading() {
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing also cancels a pending 5 second retry delay.
            disposable.dispose();
            disposable = null;
        }
    }

    private static ObservableSource retryAfterDelay(Observable errorObservable) throws Exception {
        return errorObservable.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
