/*
 * Runs a withdraw screen in three flows. loadWithdrawInfo merges four startup requests and sorts
 * each reply by its data type. onAmountChanged feeds amountSubject, and the pipeline built in the
 * constructor debounces those changes, fetches the matching fee and shows it as the service
 * charge. submitWithdraw sends the withdrawal and routes particular API error codes to particular
 * dialogs. amountSubject is the only state shared between calls. The fee pipeline does not use
 * errorHandler, which is injected only after construction.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.WithdrawContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.LogUtils;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.WithdrawContractModel, WithdrawContract.WithdrawView> {
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * A PublishSubject drops values sent before anyone subscribes. Because the constructor
     * subscribes at once, every onAmountChanged call reaches the pipeline.
     */
    private PublishSubject<WithdrawBean> amountSubject = PublishSubject.create();


    @Inject
    public WithdrawPresenter(WithdrawContract.WithdrawContractModel model, WithdrawContract.WithdrawView rootView) {
        super(model, rootView);
        // Runs after super(model, rootView), because the lifecycle binding in
        // subscribeAmountChanges reads mRootView.
        subscribeAmountChanges();
    }

    /**
     * Skips the network and yields zero when there is no bean, no amount, no pay way, or an amount
     * equal to zero. compareTo treats 0.00 as zero, where equals would not. Otherwise it requests
     * the fee and unwraps it to a BigDecimal, retrying non-API errors and turning any final error
     * into zero.
     */
    private ObservableSource fetchWithdrawFee(WithdrawBean bean) throws Exception {
        if (bean == null || bean.getAmount() == null || bean.getAmount().compareTo(BigDecimal.ZERO) == 0 ||
                bean.getPayWayType() == null) {
            return Observable.just(BigDecimal.ZERO);
        }
        return mModel.getWithdrawFee(bean.getAmount(),
                bean.getPayWayType())
                .map(resultBean ->
                        WithdrawPresenter.toWithdrawFee(resultBean)
                )
                .map(feeBean -> WithdrawPresenter.extractFee(feeBean))
                .retryWhen(observable -> WithdrawPresenter.retryOnError(observable))
                .onErrorResumeNext(e -> {
                    return WithdrawPresenter.zeroAmountFallback(e);
                });

    }

    private void subscribeAmountChanges() {
        // Changes less than 200 ms apart collapse to the last one. For example, typing 1, 12 and
        // 123 quickly sends a single request for 123. switchMapDelayError then disposes the
        // previous fee request, including a pending five-second retry, whenever a newer amount
        // arrives.
        amountSubject.debounce(200, TimeUnit.MILLISECONDS)
                .switchMapDelayError(this::fetchWithdrawFee)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDecimal>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BigDecimal fee) {
                        // Receives zero both for skipped requests and for failed ones.
                        mRootView.showServiceCharge(fee);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // An error here ends the subscription, and it is only logged. Later amount
                        // changes would then produce no fee.
                        LogUtils.debugInfo(t.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An unchecked cast of the response data. A ClassCastException, or a null that RxJava 2's map
     * rejects, is not an ApiException and so is retried after five seconds.
     */
    private static WithdrawFeeBean toWithdrawFee(ResultBean resultBean) throws Exception {
        return (WithdrawFeeBean) resultBean.getData();
    }

    private static BigDecimal extractFee(WithdrawFeeBean feeBean) throws Exception {
        return feeBean.getFee();
    }

    /**
     * Each upstream error is mapped through retryDelay. An item from the returned source makes
     * retryWhen resubscribe, and an error from it stops retrying.
     */
    private static ObservableSource retryOnError(Observable observable) throws Exception {
        return observable.flatMap((Function<Throwable, ObservableSource>) throwable -> retryDelay(throwable));
    }

    // API errors are passed on; any other error retries after five seconds
    private static ObservableSource retryDelay(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            return Observable.error(throwable);
        }
        // The timer emits once after five seconds, which retryWhen treats as the signal to try
        // again.
        return Observable.timer(5, TimeUnit.SECONDS);
    }

    private static ObservableSource zeroAmountFallback(Throwable t) throws Exception {
        // The error is discarded, so the view cannot tell a failed fee from a real zero.
        return Observable.just(BigDecimal.ZERO);
    }

    public void loadWithdrawInfo() {
        mRootView.showLoading();
        // The four responses arrive in any order, so onNext tells them apart by data type. Loading
        // is hidden in onComplete, after all four have completed, or in onError if any fails.
        Observable.merge(mModel.getWithdrawConfig("withdrawTips,cantWithdrawAmountInfo"),
                mModel.getUserBalance(),
                mModel.getWithdrawChannels(),
                mModel.getRealNameInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> t) {
                        Object data = t.getData();
                        // Only the config reply is expected to carry a Map. A reply whose data is
                        // null matches no branch and is ignored.
                        if (data instanceof Map) {
                            Map<String, String> tips = (Map) data;
                            String withdrawTips = tips.get("withdrawTips");
                            mRootView.showWarmPrompt(withdrawTips);
                            String cantWithdrawAmountInfo = tips.get("cantWithdrawAmountInfo");
                            mRootView.showCheckReason(cantWithdrawAmountInfo);
                        } else if (data instanceof UserBalanceBean) {
                            UserBalanceBean balanceBean = (UserBalanceBean) data;
                            mRootView.showUserBalance(balanceBean);
                        } else if (data instanceof List) {
                            List<WithdrawChannelBean> channels = (List<WithdrawChannelBean>) data;
                            Iterator<WithdrawChannelBean> iterator = channels.iterator();
                            while (iterator.hasNext()) {
                                WithdrawChannelBean next = iterator.next();
                                if (next.getChannelType() == null) {
                                    iterator.remove();
                                }
                            }
                            mRootView.showChannelList(channels);
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo realInfo = (RealNameInfo) data;
                            mRootView.showRealNameInfo(realInfo);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both onComplete and onError call showBankCards before hiding the loading
                        // view. With merge, the first failure cancels the other requests, so
                        // replies still pending are never shown.
                        mRootView.showBankCards();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showBankCards();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Only queues the change. The fee reaches the view at least 200 ms later, and only if no newer
     * change follows within that window.
     */
    public void onAmountChanged(BigDecimal amount, String channel) {
        amountSubject.onNext(new WithdrawBean(amount, channel));
    }

    public void submitWithdraw(BigDecimal amount, String payWayType, String smsCode) {
        mRootView.showLoading();
        // toPlainString avoids exponent notation, so an amount such as 1E+2 is sent as 100.
        mModel.submitWithdraw(amount.toPlainString(), payWayType, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        mRootView.hideLoading();
                        // An empty reply counts as success, while a non-null string is shown in
                        // the retain dialog.
                        if (resultBean == null || resultBean.getData() == null) {
                            mRootView.onWithdrawSuccess();
                            return;
                        }
                        mRootView.showRetainDialog(resultBean.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Loading is hidden first on every error path, before the code-specific
                        // handling.
                        mRootView.hideLoading();
                        if(t instanceof ApiException){
                            ApiException apiException = (ApiException)t;
                            // Code 940 shows a code error, and code 923 shows the failure view
                            // plus a toast. Other API codes go to the shared handler and a toast.
                            // Errors that are not ApiException go to the shared handler.
                            if(apiException.getCode() == 940){
                                mRootView.showCheckCodeDialog();
                            }else if(apiException.getCode() == 923){
                                mRootView.resetAfterWithdraw();
                                ToastUtils.show(apiException.getMessage());
                            }
                            else{
                                super.onError(t);
                                ToastUtils.show(apiException.getMessage());
                            }
                        } else {
                            super.onError(t);
                        }
                    }

                });
    }


}
