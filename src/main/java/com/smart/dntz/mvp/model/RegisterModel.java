/*
 * Backs the login contract with two calls to AppApiService. The first sends a check code request
 * for an account and login type. The second sends the account, the received code and a device
 * number to registerUser and yields a TokenBean.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import app.mvp.contract.LoginContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements LoginContract.LoginModel2 {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> login(String account, String loginType) {
        // loginType is passed through as the sendCheckCode event type, and only a String result
        // comes back, not a token.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendCheckCode(account, loginType);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginWithSmsCode(String account, String loginCode, String deviceNo) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).registerUser(account, loginCode, deviceNo);
    }
}
