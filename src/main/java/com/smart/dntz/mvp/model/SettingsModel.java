/*
 * Implements the reset-password model by sending a parameter map built by the caller to the
 * updateUserInfo endpoint and returning its String result Observable.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.ResetPasswordContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SettingsModel extends BaseModel implements ResetPasswordContract.ResetPasswordModel {
    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<String>> resetPassword(Map<String, String> params) {
        // The map is forwarded as is, so the caller alone decides which keys are sent.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateUserInfo(params);
    }
}
