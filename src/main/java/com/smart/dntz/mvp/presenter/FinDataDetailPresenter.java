/*
 * Loads one data-detail record by id and shows it in the view, with the view's loading indicator
 * shown for the length of the request. The model call runs on the IO scheduler, results arrive on
 * the main thread, and the subscription is bound to the view's lifecycle. Success and failure both
 * hide the indicator. Only a non-null payload reaches showDataDetail, and a failure is handled by
 * the injected RxErrorHandler alone.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.DataDetailContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinDataDetailPresenter extends BasePresenter<DataDetailContract.DataDetailModel, DataDetailContract.DataDetailView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataDetailPresenter(DataDetailContract.DataDetailModel model, DataDetailContract.DataDetailView view) {
        super(model, view);
    }

    /**
     * detailId is passed to the model as given; no range or validity check happens here.
     */
    public void loadDetail(int detailId) {
        // The indicator shown here is hidden from onNext or onError below.
        mRootView.showLoading();
        mModel.getDataDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DataDetailBean> dataDetailBeanResultBean) {
                        // The indicator is hidden before the null check, so a response without
                        // data still clears it.
                        mRootView.hideLoading();
                        DataDetailBean bean = dataDetailBeanResultBean.getData();
                        // With null data the indicator is gone but showDataDetail is not called,
                        // so the view keeps whatever it showed before.
                        if (bean != null) {
                            mRootView.showDataDetail(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The indicator is hidden first and the handler then reports the error; no
                        // network-error callback reaches the view here.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
