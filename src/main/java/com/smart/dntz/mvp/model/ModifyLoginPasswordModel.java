/*
 * Backs a password change flow. requestSmsCode asks for a verification code through sendCheckCode,
 * and submitTradePassword then posts the new password, its confirmation and that code to
 * resetPassword. The SMS request has to come first, because its code is an argument of the submit
 * call.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.TradePasswordContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyLoginPasswordModel extends BaseModel implements TradePasswordContract.TradePasswordModel {

    @Inject
    public ModifyLoginPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> submitTradePassword(String newPassword, String confirmPassword, String smsCode){
        // Both password strings are sent exactly as given, so any check that they match is left to
        // the caller or the server.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).resetPassword(newPassword,confirmPassword,smsCode);
    }

    @Override
    public Observable<ResultBean<String>> requestSmsCode(String phone, String sceneType) {
        // Same endpoint as LoginModel.sendCheckCode; sceneType tells the server which flow the
        // code belongs to.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendCheckCode(phone,sceneType);
    }

}
