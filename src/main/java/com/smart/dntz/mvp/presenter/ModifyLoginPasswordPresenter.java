/*
 * Drives the password-reset screen: it asks the model to send an SMS check code tagged with the
 * RESET_PASSWORD type name, then submits the phone number, new password and code. Each request
 * runs on the IO scheduler, reports back on the Android main thread and is bound to the view's
 * lifecycle. Failures pass to the injected errorHandler through ErrorHandleSubscriber before any
 * view callback runs.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.TradePasswordContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.constant.CheckCodeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyLoginPasswordPresenter extends BasePresenter<TradePasswordContract.TradePasswordModel, TradePasswordContract.TradePasswordView> {
    /**
     * Set by Dagger's member injection after the constructor runs; both subscribers hand it to
     * ErrorHandleSubscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ModifyLoginPasswordPresenter(TradePasswordContract.TradePasswordModel model, TradePasswordContract.TradePasswordView rootView) {
        super(model, rootView);
    }

    /**
     * The check-code type is sent as the enum constant's name, so renaming RESET_PASSWORD changes
     * the value the server receives.
     */
    public void sendCheckCode(String phoneNum) {
        mModel.requestSmsCode(phoneNum, CheckCodeType.RESET_PASSWORD.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    // Each emitted result hands its data string to showCodeError; the result is
                    // not otherwise inspected.
                    @Override
                    public void onNext(@NonNull ResultBean<String> userBean) {
                        (mRootView).showCodeError(userBean.getData());


                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // super.onError reports the failure through errorHandler first; showCountdown
                    // runs only on this failure path.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        (mRootView).showCountdown();
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param phoneNum
     * @param password
     * @param registCode
     */
    public void resetPassword(String phoneNum, String password, String registCode) {
        // Any emitted result counts as success: resetPasswordSuccess is called without reading the
        // result's data.
        mModel.submitTradePassword(phoneNum, password, registCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        (mRootView).resetPasswordSuccess();
                    }

                });
    }
}
