/*
 * The recharge screen: the model lists pay channels and reads recharge and withdraw info as string
 * maps for a type string. It also requests a pay order for an address, checks whether recharge is
 * enabled, deletes a bank card by id, and submits a recharge. The view has callbacks for channels,
 * info text, amounts, results and separate recharge, withdraw and general errors. It also has
 * form, loading, countdown and dialog controls.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface RechargeContract {

    interface RechargeView extends IView {
        void showPayOrder(String payOrder);

        void hideLoading2();

        void showRechargeInfo(String rechargeInfo);

        void showWithdrawInfo(String withdrawInfo);

        void showPayChannels(List<PayChannelBean> payChannelList);

        void showCountdown(String day, int hours);

        void showRechargeResult(RechargeResultBean rechargeResult);

        void showRechargeError(String rechargeError);

        void showWithdrawError(String withdrawError);

        void resetForm();

        void showError(String errorMsg);

        void showRechargeAmounts(List<RechargeAmountBean> rechargeAmountList);

        void showSubmitting();

        /**
         * The fee arrives as a BigDecimal with a display string, so the amount stays exact decimal
         * and is not rounded through a double.
         */
        void showRechargeFee(BigDecimal fee, String feeContent);

        void showWithdrawFee(BigDecimal fee, String feeContent);

        void showServiceTips(Boolean show);

        void showGoToAlipayDialog();
    }

    interface RechargeModel2 extends IModel {
        Observable<ResultBean<Object>> deleteBankCard(long bankId);

        Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

        Observable<ResultBean<Map<String, String>>> getWithdrawInfo(String type);

        Observable<ResultBean<String>> getPayOrder(String address);

        Observable<ResultBean<Map<String, String>>> getRechargeInfo(String type);

        /**
         * The amount is a String, so parsing or formatting of the entered value happens before
         * this call, not in the model signature.
         */
        Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payChannel);

        Observable<ResultBean<Boolean>> isRechargeEnabled();

    }
}
