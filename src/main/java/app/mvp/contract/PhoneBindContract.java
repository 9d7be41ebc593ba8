/*
 * Phone binding: requestVerifyCode asks for a code for a phone and a type string. bindPhone
 * submits the phone with a verify code and returns a TokenBean. The view reports code errors and
 * the bind outcome as strings.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneBindContract {

    interface PhoneBindView extends IView {
        void showCodeError(String error);

        void showBindResult(String bindResult);
    }

    interface PhoneBindModel extends IModel {
        Observable<ResultBean<TokenBean>> bindPhone(String phone, String verifyCode);

        Observable<ResultBean<String>> requestVerifyCode(String phone, String type);
    }
}
