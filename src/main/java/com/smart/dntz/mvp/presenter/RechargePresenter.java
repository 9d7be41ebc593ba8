/*
 * Drives a recharge screen by running model requests on the io scheduler, delivering results on
 * the Android main thread, tying each subscription to the view's lifecycle and handing the parsed
 * values to the view. loadRechargeInfo merges a config-map request and a pay-channel request into
 * one stream, and tells their results apart by the runtime type of each result's data. recharge
 * sends three specific ApiException codes to their own view prompts and leaves other failures to
 * the injected error handler. Subscribers that do not override onError, or that call
 * super.onError, pass failures to errorHandler, so that field must be injected before any method
 * here runs.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.smart.dntz.utils.AppConfig;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import app.mvp.contract.RechargeContract;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.google.gson.reflect.TypeToken;

/**
 * ================================================
 * Presenter 用于我们存放View的引用，对于经常使用的View的Model的引用
 * <p>
 * ================================================
 */
public class RechargePresenter extends BasePresenter<RechargeContract.RechargeModel2, RechargeContract.RechargeView> {

    /**
     * Field-injected rather than passed to the constructor; every subscriber in this class hands
     * it to ErrorHandleSubscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * BasePresenter keeps these as mModel and mRootView, which every method below uses.
     */
    @Inject
    public RechargePresenter(RechargeContract.RechargeModel2 m, RechargeContract.RechargeView v) {
        super(m, v);
    }

    /**
     * Loading is shown once, but the shared onNext runs for each of the two merged results in
     * whichever order they arrive and hides loading each time.
     */
    public void loadRechargeInfo() {
        mRootView.showLoading();
        // merge subscribes to both requests at once and emits each result as it arrives; an error
        // from either one ends the whole stream and goes to onError.
        Observable.merge(
                mModel.getRechargeInfo("rechargeAmountInfoV3,rechargeTips,realNameDescribe,payPopoverConfig,whiteUserShowExchange,aliPayIsOpenBrowser"),
                mModel.getPayChannels()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> result) {
                        mRootView.hideLoading();
                        Object data = result.getData();
                        // Config response: data is a map keyed by the requested names, and
                        // rechargeAmountInfoV3 holds a JSON array string.
                        if (data instanceof Map) {
                            Map mappings = (Map) data;
                            String v3 = (String) mappings.get("rechargeAmountInfoV3");
                            Gson gson = new Gson();
                            // If the key is absent, v3 is null, Gson.fromJson returns null for a
                            // null string, and the view receives a null list.
                            List<RechargeAmountBean> dataList = gson.fromJson(v3, new TypeToken<List<RechargeAmountBean>>() {
                            }.getType());
                            mRootView.showRechargeAmounts(dataList);
                            String tips = (String) mappings.get("rechargeTips");
                            // The rechargeTips text goes to showWithdrawError and payPopoverConfig
                            // goes to showRechargeInfo, so the view methods do not match the keys
                            // by name; check the view before changing either pairing.
                            mRootView.showWithdrawError(tips);
                            String popoverConfig = (String) mappings.get("payPopoverConfig");
                            mRootView.showRechargeInfo(popoverConfig);
                            String realNameDescribe = (String) mappings.get("realNameDescribe");
                            // realNameDescribe is a JSON object that is parsed only when present,
                            // and only its rechargePopover field reaches the view.
                            if (realNameDescribe != null) {
                                RealNameRewardTipsBean rewardTipsBean = gson.fromJson(realNameDescribe, RealNameRewardTipsBean.class);
                                mRootView.showError(rewardTipsBean.getRechargePopover());
                            }
                            // These two values reach the view as raw strings, null when the key is
                            // absent, with no check.
                            mRootView.showWithdrawInfo((String) mappings.get("whiteUserShowExchange"));
                            mRootView.showPayOrder((String) mappings.get("aliPayIsOpenBrowser"));
                        } else if (data instanceof List) {
                            // 过滤没有类型的渠道
                            List<PayChannelBean> beans = (List<PayChannelBean>) data;
                            // Pay-channel response: data is a list, and entries whose resultType
                            // is null are removed in place through the iterator so the loop does
                            // not throw ConcurrentModificationException.
                            Iterator<PayChannelBean> iterator = beans.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getResultType() == null) {
                                    iterator.remove();
                                }
                            }
                            mRootView.showPayChannels(beans);
                        }
                    }

                    // super.onError hands the failure to errorHandler first, and then loading is
                    // hidden.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Caches wx_program_id in the static AppConfig.programId without telling the view; an empty or
     * missing value leaves any earlier programId as it was.
     */
    public void loadWxProgramId() {
        mModel.getWithdrawInfo("wx_program_id").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                        if (result != null && result.getData() != null) {
                            String programId = result.getData().get("wx_program_id");
                            if (!TextUtils.isEmpty(programId)) {
                                AppConfig.programId = programId;
                            }
                        }
                    }
                });
    }

    public void loadRechargeEligibility() {
        mModel.isRechargeEnabled().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> checkEnable) {
                        // The Boolean in data goes straight to showServiceTips with no check.
                        mRootView.showServiceTips(checkEnable.getData());
                    }

                    // super is not called, so failures of this request never reach errorHandler;
                    // the only effect is hideLoading.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 提交充值相关信息
     */
    public void recharge(BigDecimal amount, String paymentTypeId) {
        // The submitting state is cleared with hideLoading2 on both success and failure.
        mRootView.showSubmitting();
        // toPlainString avoids exponent notation: a BigDecimal of 1E+2 is sent as "100", not
        // "1E+2".
        mModel.recharge(amount.toPlainString(), paymentTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> response) {
                        // On success the result is shown first and the form is reset afterwards.
                        mRootView.hideLoading2();
                        mRootView.showRechargeResult(response.getData());
                        mRootView.resetForm();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading2();
                        // Codes 901, 1409 and 950 each open a view prompt instead of going to the
                        // generic handler. 901 and 950 pass back the same amount and paymentTypeId
                        // so the view has the original request. Any other code, or any exception
                        // that is not an ApiException, goes to super.onError.
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            if (e.getCode() == 901) {
                                mRootView.showWithdrawFee(amount, paymentTypeId);
                            } else if (e.getCode() == 1409) {
                                mRootView.showGoToAlipayDialog();
                            } else if (e.getCode() == 950) {
                                mRootView.showRechargeFee(amount, paymentTypeId);
                            } else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * orderId is sent through the model's deleteBankCard request; on success loading is hidden and
     * the form is reset.
     */
    public void confirmOrder(long orderId) {
        mRootView.showLoading();
        mModel.deleteBankCard(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        mRootView.hideLoading();
                        mRootView.resetForm();
                    }

                    // super is not called, so a failure only hides loading and never reaches
                    // errorHandler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * seconds is not sent with the request; it only goes to showCountdown together with the
     * returned string. Null or empty data shows nothing, and no loading state is used.
     */
    public void fetchPayUrl(String orderNo, int seconds) {
        mModel.getPayOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> result) {
                        if (!TextUtils.isEmpty(result.getData())) {
                            mRootView.showCountdown(result.getData(), seconds);
                        }
                    }
                });
    }
}
