/*
 * Implements the phone binding contract. requestVerifyCode asks AppApiService to send a check code
 * for a phone and event type. bindPhone then submits a code together with the phone and receives a
 * TokenBean.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import app.mvp.contract.PhoneBindContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserModel extends BaseModel implements PhoneBindContract.PhoneBindModel {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<String>> requestVerifyCode(String phone, String eventType) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendCheckCode(phone, eventType);
    }

    @Override
    public Observable<ResultBean<TokenBean>> bindPhone(String code, String phone) {
        // Arguments go to loginWithSmsCode in code, phone order, the same order as this method's
        // parameters.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).loginWithSmsCode(code, phone);
    }
}
