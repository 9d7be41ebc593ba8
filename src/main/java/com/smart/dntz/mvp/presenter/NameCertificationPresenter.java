/*
 * Backs the real-name and bank-card screen: it loads the bank list, loads the real-name record
 * together with a tips text, verifies a card number, submits card details with an SMS code, and
 * calls the token and unbind endpoints. Every call has the same shape: the model's Observable is
 * subscribed on the IO scheduler, observed on the Android main thread, bound to the view's
 * lifecycle and ended in an ErrorHandleSubscriber built on the shared errorHandler. Most requests
 * are bracketed by showLoading and hideLoading, but each method decides whether a failure goes
 * through errorHandler or is shown as a toast.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.mvp.contract.BankCardContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NameCertificationPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    /**
     * Injected by Dagger after construction; each subscriber passes it to ErrorHandleSubscriber,
     * whose default onError reports through it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public NameCertificationPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
        super(model, rootView);
    }

    /**
     * 加载银行列表
     */
    public void loadBankList() {
        // This loader never calls showLoading, yet onNext still calls hideLoading; a failure is
        // only reported by errorHandler and leaves the loading state as it was.
        mModel.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> listResultBean) {
                        mRootView.hideLoading();
                        // getData may be null; it is forwarded to showBankList as is.
                        List<BankBean> bankList = listResultBean.getData();
                        mRootView.showBankList(bankList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 加载实名信息
     */
    public void loadRealNameInfo() {
        mRootView.showLoading();
        // The same key both names the config entry that is requested and is used again to read the
        // tip out of the returned map.
        String tipsKey = "realNameTips";
        // 加载实名认证Tips信息
        Observable.merge(mModel.getWithdrawConfig(tipsKey), mModel.getRealNameInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> resultBean) {
                        // 提示信息或实名信息，顺序无法保证
                        Object data = resultBean.getData();
                        // A result with no data, from either source, is skipped without touching
                        // the view.
                        if (data == null) {
                            return;
                        }
                        // The two merged sources are told apart by data type: a Map is the config
                        // response holding the tip, a RealNameInfo is the user's record, and any
                        // other type is ignored.
                        if (data instanceof Map) {
                            String tips = (String) ((Map) data).get(tipsKey);
                            if (!TextUtils.isEmpty(tips)) {
                                mRootView.showNotice(tips);
                            }
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo info = (RealNameInfo) data;
                            // A signed record is displayed; an unsigned one instead sends the
                            // registered mobile number to showCardError.
                            if (info.isSign()) {
                                // 显示实名信息
                                mRootView.showRealNameInfo(info);
                            } else {
                                mRootView.showCardError(info.getRegisterMobile());
                            }
                        }
                    }

                    // onComplete runs only after both merged sources finish. An error from either
                    // ends the merged stream, so loading is then hidden in onError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });

    }

    public void verifyBankCard(String bankCardNum) {
        mRootView.showLoading();
        // The card number argument is captured by the subscriber and handed back to
        // showVerifyResult alongside the server's verdict.
        mModel.verifyBankCard(bankCardNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<BankCardVerifyBean> stringResultBean) {
                        mRootView.hideLoading();
                        BankCardVerifyBean result = stringResultBean.getData();
                        mRootView.showVerifyResult(result, bankCardNum);
                    }

                    // This override does not call super, so errorHandler never sees the failure;
                    // loading is hidden and the exception message is toasted instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * 验证银行卡四项信息
     *
     * @param realNameInfo
     * @param bankId
     * @param smsCode
     */
    public void submitRealName(RealNameInfo realNameInfo, Integer bankId, String smsCode) {
        mRootView.showLoading();
        // Six fields go into the request map; bankId and smsCode come straight from the arguments
        // and may be null, which HashMap accepts. A null realNameInfo throws NullPointerException
        // here, before any request is made.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", realNameInfo.getName());
        params.put("mobile", realNameInfo.getBankMobile());
        params.put("idCardNum", realNameInfo.getIdCardNum());
        params.put("bankCardNum", realNameInfo.getBankCardNum());
        params.put("bankId", bankId);
        params.put("checkCode", smsCode);

        (mModel.submitBankCard(params))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    // On success loading is hidden and showUnbindSuccess is called without reading
                    // the data. Failures skip errorHandler and are toasted, as in verifyBankCard.
                    @Override
                    public void onNext(ResultBean<Object> stringResultBean) {
                        mRootView.hideLoading();
                        mRootView.showUnbindSuccess();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Uses only the fact that a result arrived: any result calls showBindSuccess and the token
     * string is dropped. On failure errorHandler reports first, then the view switches to its
     * empty state; no loading indicator is shown or hidden here.
     */
    public void fetchResetState() {
        (mModel.getRechargeToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> tokenStringBean) {
                        mRootView.showBindSuccess();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();

                    }
                });
    }

    /**
     * Calls unbindCard. A failure goes to errorHandler and loading is hidden.
     */
    public void submitCardInfo() {
        mRootView.showLoading();
        (mModel.unbindCard())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    // The response body is not read; any result hides loading and then calls
                    // showSubmitStart.
                    @Override
                    public void onNext(ResultBean<Object> stringResultBean) {
                        mRootView.hideLoading();
                        mRootView.showSubmitStart();

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

}
