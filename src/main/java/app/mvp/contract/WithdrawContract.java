/*
 * Declares the withdraw screen's view callbacks and model requests. The balance, channels,
 * real-name info and config are each loaded by their own request. The fee is requested for an
 * amount and a channel, and the withdrawal is then submitted with a withdraw password. Amounts are
 * BigDecimal in the fee request and the service charge, but a String in submitWithdraw.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Withdraw screen: balance, channels, fee for the typed amount, and the withdrawal itself.
 */
public interface WithdrawContract {
    interface WithdrawView extends IView {
        void showWarmPrompt(String text);

        void showUserBalance(UserBalanceBean balance);

        void showCheckReason(String reason);

        void showCheckCodeDialog();

        void resetAfterWithdraw();

        void showRetainDialog(String tip);

        void onWithdrawSuccess();

        /**
         * Takes the charge as a BigDecimal, while getWithdrawFee returns a WithdrawFeeBean, so the
         * caller extracts the amount.
         */
        void showServiceCharge(BigDecimal serviceChargeAmount);

        /**
         * Takes the list that getWithdrawChannels returns.
         */
        void showChannelList(List<WithdrawChannelBean> channelList);

        void showRealNameInfo(RealNameInfo info);

        void showBankCards();
    }

    interface WithdrawContractModel extends IModel {
        /**
         * channelId ties the fee to the chosen channel, so the fee is requested again when either
         * the channel or the amount changes.
         */
        Observable<ResultBean<WithdrawFeeBean>> getWithdrawFee(BigDecimal amountParam, String channelId);

        Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

        Observable<ResultBean<UserBalanceBean>> getUserBalance();

        /**
         * The amount is a String here, so converting it from the BigDecimal used by getWithdrawFee
         * is the caller's job. The reply's data is a String.
         */
        Observable<ResultBean<String>> submitWithdraw(String channelId, String amount, String withdrawPassword);

        /**
         * Returns a map of string settings for the given type.
         */
        Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String type);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();
    }
}
