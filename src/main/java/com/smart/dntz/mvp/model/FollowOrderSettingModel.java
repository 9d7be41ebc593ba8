/*
 * Reads and changes the follow-order setting through three AppApiService calls, each returned as
 * an Observable with no scheduler. getFollowOrderSetting reads the current FollowOrderSettingInfo
 * from getFollowOrder.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import app.mvp.contract.FollowOrderSettingContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Field;

/**
 * Follow-order settings. Enabling calls followOrder and disabling calls pushFollowMsg, both
 * with the same follow count.
 */
public class FollowOrderSettingModel extends BaseModel implements FollowOrderSettingContract.FollowOrderSettingModel2 {

    @Inject
    public FollowOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> enableFollowOrder(@Field("followNum") int randomOrderNum) {
        // The count goes to the service as given. Zero or negative values are not checked here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).followOrder(randomOrderNum);
    }

    @Override
    public Observable<ResultBean<Object>> disableFollowOrder(@Field("followNum") int randomOrderNum) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).pushFollowMsg(randomOrderNum);
    }

    @Override
    public Observable<ResultBean<FollowOrderSettingInfo>> getFollowOrderSetting() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFollowOrder();
    }
}
