/*
 * Declares the login screen's callbacks and its model requests. Registration, SMS login, GeeTest
 * login and password login all return a TokenBean. sendCheckCode and getStartAppInfo return other
 * payloads.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.StartAppBean;

import io.reactivex.Observable;

/**
 * Login screen: password, SMS code and one-tap (GeeTest) login, and registration.
 */
public interface LoginContract2 {
    interface LoginView extends IView {
        void onVerificationCodeSent(String msg);

        void onOneLoginFailed();

        void showRegisterFailed();

        void resetSendCodeView();

        void onLoginSuccess();

        /**
         * Separate from onLoginSuccess, so success handling and moving to the home screen are two
         * distinct calls.
         */
        void navigateToHome();
    }

    interface LoginModel2 extends IModel {
        Observable<ResultBean<TokenBean>> registerNewUser(String phone, String checkCode, String password, String passwordConfirm);

        Observable<ResultBean<TokenBean>> loginWithSms(String phone, String checkCode, String taskToken);

        /**
         * The reply's data is a String, the same type as the msg that onVerificationCodeSent
         * takes.
         */
        Observable<ResultBean<String>> sendCheckCode(String phone, String sceneType);

        Observable<ResultBean<TokenBean>> loginWithGeeTest(String loginTaskToken, String geeTestChallenge, String geeTestValidate, String geeTestSecCode);

        Observable<ResultBean<StartAppBean>> getStartAppInfo();

        /**
         * The only login that needs neither a check code nor a task token.
         */
        Observable<ResultBean<TokenBean>> loginWithPassword(String account, String password);
    }
}
