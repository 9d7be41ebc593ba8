/*
 * Wallet model whose methods each forward to one AppApiService call and return its Observable
 * unchanged. Several methods reach endpoints under other names: submitWithdraw calls
 * changeRealNameCard, deleteBankCard calls syncRecharge, verifyBankCard calls
 * verifyRealNameBankCard and getRechargeToken calls sendBankCardVerifyCode. The repository manager
 * injected here is kept by BaseModel as mRepositoryManager.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import app.mvp.contract.WalletContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChangeBankCardModel extends BaseModel implements WalletContract.WalletModel {
    @Inject
    public ChangeBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String configType) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(configType);
    }

    @Override
    public Observable<ResultBean<Object>> submitWithdraw(Map<String, Object> requestMap) {
        // The caller's map is sent as built, and this class adds or checks no keys.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).changeRealNameCard(requestMap);
    }

    @Override
    public Observable<ResultBean<Object>> deleteBankCard(long rechargeId) {
        // The id is passed as is to syncRecharge.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).syncRecharge(rechargeId);
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> getBankList() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getBankList();
    }

    @Override
    public Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String no) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).verifyRealNameBankCard(no);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payType) {
        // amount stays a String, so its formatting is exactly what the caller supplies.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).recharge(amount, payType);
    }

    @Override
    public Observable<ResultBean<String>> getRechargeToken() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).sendBankCardVerifyCode();
    }
}
