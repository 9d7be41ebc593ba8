/*
 * Loads one financial-data detail by id and shows it. The view's loading indicator is raised
 * before the request and lowered on success or failure. The work runs on the IO scheduler, results
 * arrive on the main thread, and the subscription is bound to the view's lifecycle. A null payload
 * is skipped, and errors go to the injected RxErrorHandler without any other view callback.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.FinancialDataDetailContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialDataDetailPresenter extends BasePresenter<FinancialDataDetailContract.FinancialDataDetailModel2, FinancialDataDetailContract.FinancialDataDetailView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataDetailPresenter(FinancialDataDetailContract.FinancialDataDetailModel2 model, FinancialDataDetailContract.FinancialDataDetailView view) {
        super(model, view);
    }

    /**
     * The indicator is shown before subscribing, so it stays visible for the whole request.
     */
    public void loadDetail(int detailId) {
        mRootView.showLoading();
        mModel.getFinancialDataDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FinancialDataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<FinancialDataDetailBean> dataDetailBeanResultBean) {
                        // The indicator is cleared before the null check, so even an empty
                        // response hides it.
                        mRootView.hideLoading();
                        FinancialDataDetailBean bean = dataDetailBeanResultBean.getData();
                        // Null data leaves the detail view unchanged.
                        if (bean != null) {
                            mRootView.showFinancialDataDetail(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Here the handler reports the error before the indicator is hidden; the
                        // view ends with the indicator hidden either way.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
