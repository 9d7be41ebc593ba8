/*
 * Supports real-name and bank-card handling: it reads config by key, submits a real-name
 * verification map, lists banks, verifies a card number, reads the current real-name info, resets
 * it, and requests a string from sendBankCardVerifyCode. Each method forwards one AppApiService
 * call and returns its Observable unchanged. Nothing is cached here, so the caller reloads
 * getRealNameInfo after a submit or reset to see the new state.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.BankCardContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NameCertificationModel extends BaseModel implements BankCardContract.BankCardModel {
    @Inject
    public NameCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String key) {
        // A getFrontConfig lookup like those in MineModel, where the key decides which string map
        // comes back.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(key);
    }

    @Override
    public Observable<ResultBean<Object>> submitBankCard(Map<String, Object> paramsMap) {
        // The Map<String, Object> goes to verifyRealName unchanged, and the reply is typed Object,
        // so only success or failure can be read.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).verifyRealName(paramsMap);
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> getBankList(){
        // Takes no arguments and returns the full list of BankBean items.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getBankList();
    }

    @Override
    public Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String cardNo){
        // cardNo is sent to verifyRealNameBankCard, and the reply is a BankCardVerifyBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).verifyRealNameBankCard(cardNo);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        // Returns the current RealNameInfo, so it can be used to read back the result of
        // submitBankCard.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<Object>> unbindCard() {
        // Backed by resetRealName, with no arguments and an Object reply.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).resetRealName();
    }

    @Override
    public Observable<ResultBean<String>> getRechargeToken() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendBankCardVerifyCode();
    }


}
