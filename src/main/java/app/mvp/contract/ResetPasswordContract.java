/*
 * A view with no methods beyond IView is paired with a model that submits a password reset as a
 * string field map and returns a String.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetPasswordContract {
    interface ResetPasswordView extends IView {

    }

    interface ResetPasswordModel extends IModel {
        Observable<ResultBean<String>> resetPassword(Map<String, String> params);
    }
}
