/*
 * Trade-password setup: requestSmsCode asks for a code for an account and type.
 * submitTradePassword sends the new password with the mobile and that code. The view starts a
 * countdown, reports success or shows a code error message.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TradePasswordContract {
    interface TradePasswordView extends IView {

        void showCountdown();

        void resetPasswordSuccess();

        void showCodeError(String errorMsg);
    }

    interface TradePasswordModel extends IModel {
        Observable<ResultBean<String>> submitTradePassword(String tradePassword, String mobile, String codeNum);

        Observable<ResultBean<String>> requestSmsCode(String account, String type);
    }
}
