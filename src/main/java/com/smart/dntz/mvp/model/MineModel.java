/*
 * Serves the task and mine screens through TaskContract.TaskModel, turning each request into one
 * AppApiService call and returning its Observable untouched. Three methods, getTaskConfig,
 * getInviteRules and getShareInfo, share the getFrontConfig endpoint and differ only in the key
 * the caller passes. The returned string map therefore holds whatever the server keeps under that
 * key. The remaining methods take no arguments and each calls a different endpoint.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.TaskContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineModel extends BaseModel implements TaskContract.TaskModel {

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Integer>> getSignCount() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCouponAmount();
    }

    @Override
    public Observable<ResultBean<Boolean>> getBindStatus() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).checkSignInToday();
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getTaskConfig(String key) {
        // The key selects the config entry; called with the same key, this and the other two
        // getFrontConfig wrappers return the same map.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(key);
    }

    @Override
    public Observable<ResultBean<List<TaskBean>>> getTasks() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getTaskCenterList();
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getInviteRules(String ruleKey) {
        // ruleKey goes to getFrontConfig as is, so the caller must pass the key under which the
        // rules are stored.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(ruleKey);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getShareInfo(String key) {
        // Also a getFrontConfig lookup, whose result depends only on the key passed.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(key);
    }

    @Override
    public Observable<ResultBean<Boolean>> isSigned() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).hasNewUnreadMessage();
    }

    @Override
    public Observable<ResultBean<Boolean>> isVerified() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHasUpgradeGift();
    }

    @Override
    public Observable<ResultBean<InviteStateBean>> getInviteState() {
        // Same endpoint as MainModel.getInviteState.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getInviteState();
    }
}
