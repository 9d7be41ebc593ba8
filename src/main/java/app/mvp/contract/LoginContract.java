/*
 * Login: loginWithSmsCode yields a TokenBean, while login with a mobile and trade password yields
 * only a String. The view hears just success or failure, for sending the check code and for
 * logging in, with no payload.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void onSendCheckCodeFailed();

        void onSendCheckCodeSuccess();

        void onLoginSuccess();

        void onLoginFailed();
    }

    interface LoginModel2 extends IModel {
        Observable<ResultBean<TokenBean>> loginWithSmsCode(String account, String password, String tokenNmae);

        Observable<ResultBean<String>> login(String mobile, String tradePassword);

    }

}
