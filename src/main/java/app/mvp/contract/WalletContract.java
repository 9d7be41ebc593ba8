/*
 * The wallet screen gathers withdrawal, bank cards and recharge in one contract. The model reads
 * withdraw config as a string map and submits a withdrawal from an Object-valued map. It also
 * lists, verifies and deletes bank cards, reads real-name info, recharges an amount through a pay
 * channel and fetches a recharge token. Several signatures repeat those in BankCardContract and
 * RechargeContract, and the same payload types reach showBankList, showVerifyResult,
 * showRealNameInfo and showRechargeResult.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WalletContract {
    interface WalletView extends IView {
        void showNotice(String notice);
        void showRealNameInfo(RealNameInfo real);
        /**
         * As in the bank-card contract, the card number comes back with the result, since
         * verifyBankCard takes only that number.
         */
        void showVerifyResult(BankCardVerifyBean cardBean, String bankCardNo);
        void showCardError(String cardError);
        void showBankList(List<BankBean> bankList);
        void showLoadingDialog();
        void showRechargeResult(RechargeResultBean rechargeResult);
        void showAddBankSuccess();
        void resetForm();
        void showRefresh();
    }

    interface WalletModel extends IModel {

        Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String type);

        Observable<ResultBean<Object>> submitWithdraw(Map<String,Object> map);

        Observable<ResultBean<Object>> deleteBankCard(long bankId);

        Observable<ResultBean<List<BankBean>>> getBankList();

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String bankCardNo);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payChannel);

        Observable<ResultBean<String>> getRechargeToken();
    }
}
