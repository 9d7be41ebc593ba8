/*
 * Bank-card binding is split into a model and a view. BankCardModel sends each request and returns
 * an RxJava Observable that emits a ResultBean wrapper. BankCardView holds the callbacks that put
 * results on screen. The model's payload types match the view's parameters: List<BankBean> for
 * showBankList, BankCardVerifyBean for showVerifyResult and RealNameInfo for showRealNameInfo.
 * Code that joins the two can therefore pass each unwrapped payload straight across.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BankCardContract {
    interface BankCardView extends IView {
        void showNotice(String notice);

        void showRealNameInfo(RealNameInfo real);

        void showBankList(List<BankBean> bankList);

        void showEmpty();

        void showCardError(String cardError);

        /**
         * The card number comes back next to the verification bean because verifyBankCard takes
         * only the number, so the view gets the input that the result belongs to.
         */
        void showVerifyResult(BankCardVerifyBean cardBean, String bankCardNo);

        void showSubmitStart();

        void showBindSuccess();

        void showUnbindSuccess();
    }

    interface BankCardModel extends IModel {
        Observable<ResultBean<Object>> unbindCard();


        Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String type);

        Observable<ResultBean<Object>> submitBankCard(Map<String, Object> params);

        Observable<ResultBean<List<BankBean>>> getBankList();

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String bankCardNo);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        Observable<ResultBean<String>> getRechargeToken();
    }
}
