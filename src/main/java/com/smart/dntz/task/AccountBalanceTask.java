/*
 * Loads the account balance for a logged-in user with one request per call and stores the result
 * in UserManager. The request runs on the io scheduler and its result arrives on the main thread.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber. The disposable field,
 * captured in onSubscribe, lets loadBalance skip a call while a request is still live and lets
 * stopLoading cancel it.
 */
package com.smart.dntz.task;

import app.service.AppApiService;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountBalanceTask {
    /**
     * Set only by onSubscribe and cleared by stopLoading; a live value means a request is
     * outstanding.
     */
    private Disposable disposable;
    private IRepositoryManager repository;
    private RxErrorHandler errorHandler;

    @Inject
    public AccountBalanceTask(IRepositoryManager repository, RxErrorHandler errorHandler) {
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    public void loadBalance() {
        // A logged-out user triggers no request at all, not even an error.
        if (!UserManager.getInstance().isLogin()) return;
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repository.obtainRetrofitService(AppApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AccountBalanceBean> result) {
                        // A response with null data leaves the stored balance unchanged instead of
                        // overwriting it with null.
                        if (result != null && result.getData() != null) {
                            UserManager.getInstance().setAccountBalance(result.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Without this assignment the in-flight check and stopLoading would have
                        // nothing to act on.
                        disposable = d;
                    }
                });
    }

    public void stopLoading() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Cleared so the next loadBalance call starts a new request.
            disposable = null;
        }
    }
}
