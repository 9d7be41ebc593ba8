/*
 * Backs a message detail screen with two independent requests: markRead reports whether a
 * read-mark request succeeded, and loadMessageDetails fetches one page of messages for the view's
 * list. Both run on the io scheduler, deliver on the main thread, are bound to the view's
 * lifecycle and send failures to errorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MessageContract;
import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCenterDetailPresenter extends BasePresenter<MessageContract.MessageModel, MessageContract.MessageView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterDetailPresenter(MessageContract.MessageModel model, MessageContract.MessageView rootView) {
        super(model, rootView);
    }

    public void markRead(int type) {
        // markRead calls the model's getUnreadCount for the type; the Integer in the response is
        // ignored, and any successful response counts as success.
        mModel.getUnreadCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> resultBean) {
                        mRootView.onMarkReadSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onMarkReadFailed runs after errorHandler has reported the failure.
                        mRootView.onMarkReadFailed();
                    }
                });
    }

    public void loadMessageDetails(Map<String, String> params) {
        // The query map goes to the model unchanged.
        mModel.getMessageDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MessageDetailInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<MessageDetailInfo>> messageDetailInfoResultBean) {
                        PageResultBean<MessageDetailInfo> data = messageDetailInfoResultBean.getData();
                        // With no page data the view gets no call, so setListData is not reached
                        // and the list state stays as it was.
                        if (data == null) {
                            return;
                        }
                        // isHaveNext tells the list whether another page follows, and the page's
                        // items are passed as they come, even when null.
                        mRootView.setListData(data.isHaveNext(), data.getList());
                    }
                });
    }
}
