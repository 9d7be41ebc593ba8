/*
 * Updates the user's profile photo: the URL is sent under the key profilePhoto through the model's
 * resetPassword request. Only after the request succeeds is the same URL written into the cached
 * UserBean and a UserInfoUpdateEvent posted on the default EventBus. Failures only reach the
 * injected errorHandler and leave the local user data unchanged.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;

import app.mvp.contract.ResetPasswordContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.event.UserInfoUpdateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * Presenter 用于我们存放View的引用，对于经常使用的View的Model的引用
 * <p>
 * ================================================
 */
public class SettingsPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordModel, ResetPasswordContract.ResetPasswordView> {

    /**
     * Passed to the subscriber below; it must be field-injected before updateProfilePhoto runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SettingsPresenter(ResetPasswordContract.ResetPasswordModel m, ResetPasswordContract.ResetPasswordView v) {
        super(m, v);
    }


    /**
     * 上传头像
     */
    public void updateProfilePhoto(String url) {
        // params is read again in onNext, so the URL stored locally is the same one that was sent.
        Map<String, String> params = new HashMap<>();
        params.put("profilePhoto", url);
        mModel.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> response) {
                        // Assumes getUserInfo returns a non-null bean; the changed bean is written
                        // back through setUserInfo before the event is posted.
                        UserBean userBean = UserManager.getInstance().getUserInfo();
                        userBean.setProfilePhoto(params.get("profilePhoto"));
                        UserManager.getInstance().setUserInfo(userBean);
                        // 通知更新
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }
                });
    }
}
