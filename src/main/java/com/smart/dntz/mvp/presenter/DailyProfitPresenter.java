/*
 * Loads the daily profit result through the injected model on an IO thread and returns it on the
 * main thread, tied to the view's lifecycle. Errors go to the injected RxErrorHandler and then to
 * the view's network-error state.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.DailyProfitContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the daily profit ranking: the whole result goes to the view, and its entries fill the list
 * as one page.
 */
public class DailyProfitPresenter extends BasePresenter<DailyProfitContract.DailyProfitModel2, DailyProfitContract.DailyProfitView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DailyProfitPresenter(DailyProfitContract.DailyProfitModel2 model, DailyProfitContract.DailyProfitView rootView) {
        super(model, rootView);
    }

    public void loadDailyProfit() {
        mModel.getDailyProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> resultBean) {
                        DailyProfitResult result = resultBean.getData();
                        // showDailyProfit is called even when the data is null, so the view must
                        // accept null. setListData then always gets false for has-next. For
                        // example, a response with no data leads to showDailyProfit(null) followed
                        // by setListData(false, null).
                        mRootView.showDailyProfit(result);
                        mRootView.setListData(false, result == null ? null : result.getProfitList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the error to the RxErrorHandler before the view
                        // reacts.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
