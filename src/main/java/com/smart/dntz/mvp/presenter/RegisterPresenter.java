/*
 * Runs SMS-code registration in two steps. sendCheckCode asks the model for a code for an account
 * and sends the CheckCodeType constant's name as the type string. register submits account, code
 * and password, stores the returned token in UserManager, then notifies the view and records an
 * analytics event. Both requests run on io, are observed on the main thread and are bound to the
 * view's lifecycle, and each onError passes the failure to the injected errorHandler before
 * calling back the view.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import app.mvp.contract.LoginContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Presenter 用于我们存放View的引用，对于经常使用的View的Model的引用
 * <p>
 * ================================================
 */
public class RegisterPresenter extends BasePresenter<LoginContract.LoginModel2, LoginContract.LoginView> {

    /**
     * Handed to both subscribers below; it must be field-injected before either method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public RegisterPresenter(LoginContract.LoginModel2 m, LoginContract.LoginView v) {
        super(m, v);
    }

    /**
     * On success the steps run in this order: hide loading, toast, store the token, call
     * onLoginSuccess, track the event. The token reaches UserManager before onLoginSuccess runs.
     */
    public void register(String account, String code, String password) {
        mRootView.showLoading();
        mModel.loginWithSmsCode(account, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> response) {
                        mRootView.hideLoading();
                        ToastUtils.showRes(R.string.register_success);
                        // 保存 token
                        UserManager.getInstance().login(response.getData().getToken());
                        mRootView.onLoginSuccess();
                        AnalyticsTracker.trackEvent("注册");
                    }

                    // Only delegates to super, so completion adds nothing beyond the base
                    // subscriber.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Only code 424 calls onLoginFailed; every other error just goes through
                        // errorHandler and hides loading.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 424) {
                            mRootView.onLoginFailed();
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendCheckCode(String account, CheckCodeType fixCheckCodeType) {
        // name() sends the enum constant's declared identifier as the type string, so renaming a
        // CheckCodeType constant changes what is sent. No loading state is shown for this request.
        mModel.login(account, fixCheckCodeType.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> response) {
                        // Success ends in onSendCheckCodeSuccess, while failure ends in onSendCheckCodeFailed after
                        // the error handler has run.
                        mRootView.onSendCheckCodeSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // errorHandler runs first and onSendCheckCodeFailed runs afterwards,
                        // whatever the error type.
                        super.onError(t);
                        mRootView.onSendCheckCodeFailed();
                    }
                });
    }

}
