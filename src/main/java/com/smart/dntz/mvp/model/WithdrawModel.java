/*
 * Provides the withdrawal flow's reads and its final submission. Each method forwards to one
 * AppApiService endpoint and returns that Observable unchanged. The reads cover channels, balance,
 * real-name info and a config map by type. No state is kept between calls, so whatever order the
 * screen needs, such as loading channels before asking for a fee on one of them, must be arranged
 * by the caller.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.WithdrawContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawModel extends BaseModel implements WithdrawContract.WithdrawContractModel {

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<WithdrawFeeBean>> getWithdrawFee(BigDecimal amountParam, String channelId) {
        // The amount stays a BigDecimal for the fee query, while submitWithdraw below takes it as
        // a String, so callers convert between the two forms.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).withdrawFee(amountParam, channelId);
    }

    @Override
    public Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getWithdrawChannels();
    }

    @Override
    public Observable<ResultBean<UserBalanceBean>> getUserBalance() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getUserBalance();
    }

    @Override
    public Observable<ResultBean<String>> submitWithdraw(String channelId, String amount, String withdrawPassword) {
        // Channel id, amount and withdraw password are passed through unchanged, and this class
        // neither checks nor stores any of them.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).withdraw(channelId, amount, withdrawPassword);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getWithdrawConfig(String type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(type);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getRealNameInfo();
    }
}
