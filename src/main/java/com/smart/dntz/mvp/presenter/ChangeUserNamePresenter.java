/*
 * Sends a nickname change for the report view: updateNickname builds a one-entry map and submits
 * it through the model's submitReport on the io scheduler, with results handled on the main thread
 * and bound to the view's lifecycle. A success also calls refreshUserInfo on the UserManager
 * singleton before refreshing the view; a failure only hides loading and goes to the error
 * handler.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.ReportContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves a new nickname through user/info/update, then reloads the cached user.
 */
public class ChangeUserNamePresenter extends BasePresenter<ReportContract.ReportModel, ReportContract.ReportView> {
    /**
     * Handed to the subscriber in updateNickname, so it must be injected before that call; it is
     * null right after construction.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeUserNamePresenter(ReportContract.ReportModel model, ReportContract.ReportView rootView) {
        super(model, rootView);
    }

    public void updateNickname(String nickname) {
        // A null nickname still goes into the map as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        mRootView.showLoading();
        mModel.submitReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        mRootView.hideLoading();
                        // Posts UserInfoUpdateEvent once the new user info has arrived.
                        UserManager.getInstance().refreshUserInfo();
                        mRootView.refreshView();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
