/*
 * Carries the login and registration requests: sending an SMS check code, registering, logging in
 * by SMS, by password or through a GeeTest check, and reading start-up info. Each method forwards
 * its arguments to the AppApiService method of the same shape and returns the Observable
 * unchanged. The SMS-based calls take a checkCode, which in the normal flow comes from an earlier
 * sendCheckCode request. This class keeps no state between these calls.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import app.mvp.contract.LoginContract2;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.StartAppBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述 登录注册页面Model实现类
 */
public class LoginModel extends BaseModel implements LoginContract2.LoginModel2 {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<TokenBean>> registerNewUser(String phone, String checkCode, String password, String passwordConfirm) {
        // Both password strings are sent as given, so any check that they match is left to the
        // caller or the server; success yields a TokenBean, as the login calls do.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).registerNewUser(phone, checkCode, password, passwordConfirm);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginWithSms(String phone, String checkCode, String taskToken) {
        // taskToken travels with the phone and code, tying this login to a task token that the
        // caller already holds.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).loginWithSms(phone, checkCode, taskToken);
    }

    @Override
    public Observable<ResultBean<String>> sendCheckCode(String phone, String sceneType) {
        // sceneType tells the server which flow the code is for;
        // ModifyLoginPasswordModel.requestSmsCode calls this same endpoint.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendCheckCode(phone, sceneType);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginWithGeeTest(String loginTaskToken, String geeTestChallenge, String geeTestValidate, String geeTestSecCode) {
        // Sends the GeeTest challenge, validate and seccode values together with the login task
        // token, and returns a TokenBean on success.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).loginWithGeeTest(loginTaskToken, geeTestChallenge, geeTestValidate, geeTestSecCode);
    }

    @Override
    public Observable<ResultBean<StartAppBean>> getStartAppInfo() {
        // Same request as MainModel.getStartAppInfo, returning a StartAppBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getStartAppInfo();
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginWithPassword(String account, String password) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).loginWithPassword(account, password);
    }

}
