/*
 * Drives the login and registration screen: each public method sends one request through the
 * model, and the answer comes back on the main thread to update the view. Verification codes come
 * from sendCheckCode, and a session starts through loginByPassword, loginByAccount, quickLogin or
 * register. Every token-returning path except register stores the token through saveToken, which
 * then calls onLoginSuccess, while register logs in directly and calls navigateToHome. Failures
 * first go through the injected errorHandler, and server code 424 is shown through
 * showRegisterFailed. Methods that call showLoading hide it again on both success and failure.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.LoginContract2;
import com.smart.dntz.utils.AppConfig;
import androidx.annotation.NonNull;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract2.LoginModel2, LoginContract2.LoginView> {
    /**
     * Filled in by field injection after the constructor runs; every subscriber in this class is
     * built with it, and each super.onError call hands the failure to it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Model and view come in by injection and are kept by BasePresenter as mModel and mRootView,
     * which every method below uses.
     */
    @Inject
    public LoginPresenter(LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
        super(model, rootView);
    }

    public void fetchStartApp() {
        // Every chain in this class runs the request on the io scheduler, delivers callbacks on
        // the main thread, and is tied to the view's lifecycle so it is disposed along with the
        // view.
        mModel.getStartAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<StartAppBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<StartAppBean> startAppDataResultBean) {

                    }
                });
    }

    //根据手机号从后台获取验证码
    public void sendCheckCode(String phone, CheckCodeType type) {
        // The code type goes to the model as the enum constant's name, not its ordinal.
        mModel.sendCheckCode(phone, type.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> checkCodeBean) {
                        // The string the server returns in data is handed to the view as is, even
                        // when it is null.
                        mRootView.onVerificationCodeSent(checkCodeBean.getData());
                        // The same analytics event is sent here and after success in
                        // loginByPassword, register and quickLogin, while loginByAccount sends
                        // none.
                        AnalyticsTracker.trackEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The send-code view is reset only on failure, after errorHandler has
                        // reported the error.
                        mRootView.resetSendCodeView();
                    }
                });
    }

    //注册，登录
    public void loginByPassword(String phoneNumber, String checkCode, String invite) {
        // Loading is shown before the request and hidden again in both onNext and onError.
        mRootView.showLoading();
        // Unlike the other login paths, this one also sends AppConfig.deviceId, read at the moment
        // of the call.
        mModel.loginWithGeeTest(phoneNumber, checkCode, invite, AppConfig.deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<TokenBean> tokenBeanResultBean) {
                        mRootView.hideLoading();
                        // saveToken logs the user in with the token and then calls onLoginSuccess.
                        saveToken(tokenBeanResultBean.getData().getToken());
                        AnalyticsTracker.trackEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        // Only an ApiException gets view handling. Code 424 goes to showRegisterFailed,
                        // any other code shows its message as a toast, and both then get
                        // onOneLoginFailed. Any other throwable is left to errorHandler, and
                        // onOneLoginFailed is not called.
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            int errorCode = apiException.getCode();
                            if (errorCode == 424) {
                                mRootView.showRegisterFailed();
                            } else {
                                ToastUtils.show(apiException.getMessage());
                            }

                            mRootView.onOneLoginFailed();
                        }
                    }
                });
    }

    //注册，登录
    public void loginByAccount(String account, String password) {
        // Account and password go to the model's password login, and success ends in saveToken
        // like the other login paths.
        mRootView.showLoading();
        mModel.loginWithPassword(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> tokenBeanResultBean) {
                        mRootView.hideLoading();
                        saveToken(tokenBeanResultBean.getData().getToken());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull final Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        // Only code 424 reaches the view. Every other failure, ApiException or
                        // not, goes through errorHandler alone, with no toast and no
                        // onOneLoginFailed.
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            int errorCode = apiException.getCode();
                            if (errorCode == 424) {
                                mRootView.showRegisterFailed();
                            }
                        }
                    }
                });
    }

    /**
     * Creates an account from phone, check code and password, and urlBuffer is passed to the model
     * unchanged.
     */
    public void register(String phoneNumber, String checkCode, String password, final String urlBuffer) {
        mRootView.showLoading();
        mModel.registerNewUser(phoneNumber, checkCode, password, urlBuffer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull final ResultBean<TokenBean> tokenBeanResultBean) {
                        mRootView.hideLoading();
                        ToastUtils.showRes(R.string.register_success);
                        // This logs in directly instead of through saveToken, so the view gets
                        // navigateToHome rather than onLoginSuccess, after the success toast.
                        UserManager.getInstance().login(tokenBeanResultBean.getData().getToken());
                        mRootView.navigateToHome();
                        AnalyticsTracker.trackEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Here errorHandler reports before hideLoading runs, the reverse of the
                        // login methods, and only code 424 reaches the view.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            int errorCode = apiException.getCode();
                            if (errorCode == 424) {
                                mRootView.showRegisterFailed();
                            }
                        }
                    }
                });
    }

    //快速注册，登录
    public void quickLogin(String phoneNumber, String checkCode, String invite) {
        // SMS login with phone, check code and invite, and on success it goes through saveToken
        // like loginByPassword.
        mRootView.showLoading();
        mModel.loginWithSms(phoneNumber, checkCode, invite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> tokenBeanResultBean) {
                        mRootView.hideLoading();
                        saveToken(tokenBeanResultBean.getData().getToken());
                        AnalyticsTracker.trackEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        // As in loginByAccount, any failure other than code 424 is left to
                        // errorHandler alone.
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            int errorCode = apiException.getCode();
                            if (errorCode == 424) {
                                mRootView.showRegisterFailed();
                            }
                        }
                    }
                });
    }

    /**
     * Shared end of loginByPassword, loginByAccount and quickLogin. The token is handed to
     * UserManager before the view is told, so onLoginSuccess runs only after login has been
     * called.
     */
    private void saveToken(String token) {
        //保存token
        UserManager.getInstance().login(token);
        mRootView.onLoginSuccess();
    }
}
