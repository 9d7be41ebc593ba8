/*
 * Declares a model that sends an invite code and a view told once the code is accepted.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Binds an invite code to the logged-in user.
 */
public interface InviteCodeContract {
    interface InviteCodeView extends IView {
        void onInviteCodeAccepted();
    }

    interface InviteCodeModel2 extends IModel {
        /**
         * data is typed Object, so the reply carries no typed payload, only its code and message.
         */
        Observable<ResultBean<Object>> bindInviteCode(String inviteCode);
    }
}
