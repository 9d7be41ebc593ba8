/*
 * Loads the message center list and clears unread messages, each through one model request
 * delivered on the main thread. loadMessageCenter gives the view the list, and loadUnreadCount
 * calls clearUnreadMessages and then asks the view to refresh.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MessageCenterContract;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.MessageCenterModel2, MessageCenterContract.MessageCenterView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.MessageCenterModel2 model, MessageCenterContract.MessageCenterView rootView) {
        super(model, rootView);
    }

    public void loadMessageCenter() {
        mModel.getUnreadMessageCenterInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageCenterInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<MessageCenterInfo>> messageCenterInfoResultBean) {
                        // The list goes to the view as received, including when it is null or
                        // empty.
                        mRootView.showMessageCenter(messageCenterInfoResultBean.getData());
                    }
                });
    }

    public void loadUnreadCount() {
        mModel.clearUnreadMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> messageCenterInfoResultBean) {
                        // The Integer in the response is ignored, and any successful clear leads
                        // to refreshMessages.
                        mRootView.refreshMessages();
                    }
                });
    }
}
