/*
 * Loads the follow-order setting info for the view and sends two on/off toggles to the model. Each
 * toggle encodes its boolean as 1 or 0 and, on success, echoes the requested value back to a view
 * callback. All three requests run on the IO scheduler, are observed on the main thread, and are
 * bound to the view's lifecycle. Errors go to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FollowOrderSettingContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowOrderSettingPresenter extends BasePresenter<FollowOrderSettingContract.FollowOrderSettingModel2, FollowOrderSettingContract.FollowOrderSettingView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderSettingPresenter(FollowOrderSettingContract.FollowOrderSettingModel2 model, FollowOrderSettingContract.FollowOrderSettingView view) {
        super(model, view);
    }

    /**
     * There is no onError override, so a failed load is seen only by the RxErrorHandler and the
     * view gets no callback.
     */
    public void loadSettings() {
        mModel.getFollowOrderSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FollowOrderSettingInfo>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<FollowOrderSettingInfo> resultBean) {
                        // getData() is passed unchecked, so showFollowSetting may receive null.
                        mRootView.showFollowSetting(resultBean.getData());
                    }
                });
    }

    //设置是否允许跟单
    public void setFollowEnabled(final boolean value) {
        // true is sent as 1 and false as 0. value is final so that the anonymous subscriber can
        // read it.
        mModel.enableFollowOrder(value ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultSimpleBean) {
                        // The view gets the value that was requested. The response's Object
                        // payload is ignored, and only the success itself counts.
                        mRootView.setFollowAllowed(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setNotifyEnabled(value);
                    }
                });
    }

    /**
     * Uses the same 1/0 encoding and request flow as setFollowEnabled, with its own model call and
     * view callbacks.
     */
    public void setAlertEnabled(final boolean value) {
        mModel.disableFollowOrder(value ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultSimpleBean) {
                        // As above, the requested value is echoed back and the response body is
                        // not read.
                        mRootView.setFollowEnabled(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setAutoFollow(value);
                    }
                });
    }
}
