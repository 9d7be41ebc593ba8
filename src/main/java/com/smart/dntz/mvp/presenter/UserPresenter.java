/*
 * Requests a verification code and then binds a mobile number with that code, passing the server's
 * replies to a phone-bind view. Both requests subscribe on the io scheduler, deliver on the main
 * thread and are bound to the view's lifecycle. Errors go to the injected errorHandler through
 * ErrorHandleSubscriber. Only the token string from a bind reply reaches the view.
 */
package com.smart.dntz.mvp.presenter;

import android.util.Log;

import app.mvp.contract.PhoneBindContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserPresenter extends BasePresenter<PhoneBindContract.PhoneBindModel, PhoneBindContract.PhoneBindView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public UserPresenter(PhoneBindContract.PhoneBindModel model, PhoneBindContract.PhoneBindView rootView) {
        super(model, rootView);
    }

    /**
     * Passes both arguments to requestVerifyCode in the order given. Callers must keep that order,
     * since both are plain strings.
     */
    public void sendVerificationCode(String verificationCode, String registerMobile) {
        mModel.requestVerifyCode(verificationCode, registerMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> stringResultBean) {
                        Log.d("test123", "getCodeSuccess1");
                        // The reply's data string goes to showCodeError on every successful
                        // response, and it may be null.
                        mRootView.showCodeError(stringResultBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("test123", "onComplete");
                        // Only adds a log line; completion handling is the base subscriber's.
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        Log.d("test123", "onError mErrorHandler:" + errorHandler);
                        // Logs the handler reference and then delegates, so errors are reported
                        // exactly as by the base subscriber.
                        super.onError(t);
                    }
                });
    }

    /**
     * Binds the number by calling bindPhone(mobile, verifyCode).
     */
    public void login(String mobile, String verifyCode) {
        mModel.bindPhone(mobile, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> tokenBeanResultBean) {
                        // Reads the token from the reply's TokenBean without a null check on the
                        // data.
                        mRootView.showBindResult(tokenBeanResultBean.getData().getToken());
                    }
                });
    }
}
