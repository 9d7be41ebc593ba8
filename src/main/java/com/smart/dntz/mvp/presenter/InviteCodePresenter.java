/*
 * Sends an invite code to the model to be bound. When a response arrives, it shows a toast and
 * tells the view the code was accepted. The request runs on an IO thread, is delivered on the main
 * thread and is bound to the view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.InviteCodeContract;
import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InviteCodePresenter
        extends BasePresenter<InviteCodeContract.InviteCodeModel2, InviteCodeContract.InviteCodeView> {

    /**
     * Field-injected and handed to the subscriber in bindInviteCode, where it handles every
     * failure.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public InviteCodePresenter(InviteCodeContract.InviteCodeModel2 model, InviteCodeContract.InviteCodeView rootView) {
        super(model, rootView);
    }


    /**
     * The code is forwarded unchanged with no local validation, so empty or malformed input is
     * left to the model.
     */
    public void bindInviteCode(String code) {
        mModel.bindInviteCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        // Every delivered response counts as success, since the body is not
                        // inspected. Failures reach only the error handler, so neither the toast
                        // nor onInviteCodeAccepted happens then.
                        ToastUtils.show("\u7ed1\u5b9a\u6210\u529f");
                        mRootView.onInviteCodeAccepted();
                    }
                });
    }
}
