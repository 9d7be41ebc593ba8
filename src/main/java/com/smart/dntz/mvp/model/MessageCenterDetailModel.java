/*
 * Serves the message detail screen: one call sends a message category to markMessageRead and
 * returns an Integer, and the other loads a paged list of message details through
 * getNewMessageList.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MessageContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MessageCenterDetailModel extends BaseModel implements MessageContract.MessageModel {
    @Inject
    public MessageCenterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Integer>> getUnreadCount(int messageCategory) {
        // The category goes to markMessageRead as an int, and the Integer in the reply is returned
        // as it arrives.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).markMessageRead(messageCategory);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageDetails(Map<String, String> paramsMap) {
        // The map's paging and filter keys are forwarded unchanged, and the reply is a
        // PageResultBean of MessageDetailInfo.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getNewMessageList(paramsMap);
    }
}
