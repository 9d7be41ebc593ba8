/*
 * Backs the message centre overview with two calls: one clears unread messages and one fetches the
 * per-centre unread info. Both return their Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MessageCenterContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MessageCenterModel extends BaseModel implements MessageCenterContract.MessageCenterModel2 {
    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Integer>> clearUnreadMessages() {
        // The reply is an Integer, and the method takes no arguments, so the call is not limited
        // to one category.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).clearUnreadMessages();
    }

    @Override
    public Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageCenterInfo() {
        // Returns a flat list of MessageCenterInfo, with no paging parameters.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getUnreadMessageCenterInfo();
    }
}
