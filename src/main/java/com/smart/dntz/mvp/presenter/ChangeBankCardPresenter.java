/*
 * Runs the wallet view's bank card and recharge requests: each public method starts one request
 * through the wallet model on the io scheduler, delivers results on the Android main thread, and
 * ties the subscription to the view's lifecycle. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, except where onError is overridden without calling super. The
 * methods keep no state of their own besides the model, the view and the handler, so the presenter
 * imposes no call order among them.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.mvp.contract.WalletContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changes the bank card of a real-name account (banks, tips and real-name info, card check, SMS
 * code, change), then recharges the amount the user started with and syncs that recharge.
 */
public class ChangeBankCardPresenter extends BasePresenter<WalletContract.WalletModel, WalletContract.WalletView> {
    /**
     * Passed to every subscriber here, so it must be set before any request method runs; the
     * factory injects it right after the constructor.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeBankCardPresenter(WalletContract.WalletModel model, WalletContract.WalletView rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading indicator; the response's data goes to the view unchanged, and failures
     * reach only the error handler.
     */
    public void loadBankList() {
        mModel.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> resultBean) {
                        mRootView.showBankList(resultBean.getData());
                    }
                });
    }

    /**
     * Tips and real-name info arrive in either order and are told apart by their type.
     */
    public void loadRealNameInfo() {
        mRootView.showLoading();
        String tipsKey = "realNameTips";
        // merge subscribes to both requests together and emits each result as it arrives; it
        // completes only after both complete, and if either fails the other's result is no longer
        // delivered.
        Observable.merge(mModel.getWithdrawConfig(tipsKey), mModel.getRealNameInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> resultBean) {
                        Object data = resultBean.getData();
                        // A Map result is read as the config response: the tip text is looked up
                        // under tipsKey, and a missing or empty tip shows nothing.
                        if (data instanceof Map) {
                            String tips = (String) ((Map) data).get(tipsKey);
                            if (!TextUtils.isEmpty(tips)) {
                                mRootView.showNotice(tips);
                            }
                        } else if (data instanceof RealNameInfo) {
                            mRootView.showRealNameInfo((RealNameInfo) data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Loading is hidden here as well because onComplete is not called after an
                        // error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void verifyBankCard(String bankCardNo) {
        mRootView.showLoading();
        mModel.verifyBankCard(bankCardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<BankCardVerifyBean> resultBean) {
                        mRootView.hideLoading();
                        mRootView.showVerifyResult(resultBean.getData(), bankCardNo);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showCardError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the SMS code to the bank card's mobile.
     */
    public void sendCheckCode() {
        // Calls the model's getRechargeToken with no parameters or loading indicator; the returned
        // string is dropped, and failures go to the error handler alone.
        mModel.getRechargeToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                    }
                });
    }

    /**
     * Name, mobile, ID card number and card number are taken from realNameInfo, with the mobile
     * being its bank mobile; only the bank id and the SMS code come from the caller, and
     * realNameInfo must not be null.
     */
    public void changeBankCard(RealNameInfo realNameInfo, Integer bankId, String smsCode) {
        mRootView.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("name", realNameInfo.getName());
        params.put("mobile", realNameInfo.getBankMobile());
        params.put("idCardNum", realNameInfo.getIdCardNum());
        params.put("bankCardNum", realNameInfo.getBankCardNum());
        // HashMap allows null values, so a null bankId or smsCode is stored as a null entry.
        params.put("bankId", bankId);
        params.put("checkCode", smsCode);
        // The params are submitted through the model's submitWithdraw; on success the view is told
        // the card was added.
        mModel.submitWithdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        mRootView.showAddBankSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The form is reset only after a successful response, after the result has been shown; on
     * failure the user's input stays.
     */
    public void recharge(String amount, String payWayType) {
        mRootView.showLoadingDialog();
        mModel.recharge(amount, payWayType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> resultBean) {
                        mRootView.hideLoading();
                        mRootView.showRechargeResult(resultBean.getData());
                        mRootView.resetForm();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the server to sync the state of a recharge flow, then lets the view refresh.
     */
    public void syncRecharge(long flowId) {
        // The flow id is sent through the model's deleteBankCard; failures are left to the error
        // handler and trigger no refresh.
        mModel.deleteBankCard(flowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        mRootView.showRefresh();
                    }
                });
    }
}
