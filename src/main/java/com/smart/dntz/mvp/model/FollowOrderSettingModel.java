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
 * Follow-order settings. Enabling calls followCattle and disabling calls pushCattleFollowNum, both
 * with the same follow count.
 */
public class FollowOrderSettingModel extends BaseModel implements FollowOrderSettingContract.Model {

    @Inject
    public FollowOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> enableFollowOrder(@Field("followNum") int randomOrderNum) {
        return mRepositoryManager.a(AppApiService.class).followCattle(randomOrderNum);
    }

    @Override
    public Observable<ResultBean<Object>> disableFollowOrder(@Field("followNum") int randomOrderNum) {
        return mRepositoryManager.a(AppApiService.class).pushCattleFollowNum(randomOrderNum);
    }

    @Override
    public Observable<ResultBean<FollowOrderSettingInfo>> getFollowOrderSetting() {
        return mRepositoryManager.a(AppApiService.class).getFollowSettingInfo();
    }
}
