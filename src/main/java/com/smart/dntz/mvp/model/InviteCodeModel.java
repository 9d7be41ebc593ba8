/*
 * Binds an invite code to the current account through a single AppApiService call, returning its
 * Observable for the presenter to subscribe to.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.InviteCodeContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述 邀请码Model实现类
 */
public class InviteCodeModel extends BaseModel implements InviteCodeContract.InviteCodeModel2 {
    @Inject
    public InviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> bindInviteCode(String inviteCode) {
        // The reply body is typed Object, so the caller can only read success or failure from the
        // ResultBean wrapper, not any returned data.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).bindInviteCode(inviteCode);
    }
}
