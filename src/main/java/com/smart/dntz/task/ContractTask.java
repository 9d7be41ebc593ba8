/*
 * Fetches the contract list with one request per call, on the io scheduler, and saves it to
 * ContractManager on the main thread. Unlike the balance load, it has no login check. The
 * disposable field from onSubscribe blocks overlapping calls while a request is live. stopLoading
 * disposes it and resets the field so a later call can fetch again. Errors are passed to
 * RxErrorHandler.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ContractTask {
    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public ContractTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadContracts() {
        // A second call while the first request is pending returns here, so at most one contract
        // request runs per instance.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repository.obtainRetrofitService(AppApiService.class)
                .getNewContracts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ContractBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<ContractBean>> tResultBean) {
                        List<ContractBean> data = tResultBean.getData();
                        // A null list keeps the previously saved contracts; an empty list is still
                        // saved and replaces them.
                        if (data == null) return;
                        ContractManager.getInstance().saveContracts(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so stopLoading can cancel the request and the guard above can see
                        // it.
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
}
