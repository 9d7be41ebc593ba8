/*
 * Supplies the recharge screen's data. Each method forwards its arguments to one AppApiService
 * endpoint and returns that endpoint's ResultBean Observable unchanged. Every call fetches the
 * service proxy from the injected repository manager. No threading, caching or error handling is
 * added here, so callers pick schedulers and handle failures when they subscribe.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.RechargeContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeModel extends BaseModel implements RechargeContract.RechargeModel2 {
    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<PayChannelBean>>> getPayChannels() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getPayChannels();
    }

    @Override
    public Observable<ResultBean<String>> getPayOrder(String money) {
        // The money string goes to getRandomPayAmount, and the String inside the ResultBean is
        // what callers receive as the pay order.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getRandomPayAmount(money);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getRechargeInfo(String types) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(types);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getWithdrawInfo(String types) {
        // This uses the same getFrontConfig endpoint as getRechargeInfo, so only the types string
        // decides which config map comes back.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(types);
    }

    @Override
    public Observable<ResultBean<Object>> deleteBankCard(long cardId) {
        // The card id is sent to the syncRecharge endpoint, whose reply carries an untyped Object
        // payload.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).syncRecharge(cardId);
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> recharge(String amount, String type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).recharge(amount, type);
    }

    @Override
    public Observable<ResultBean<Boolean>> isRechargeEnabled() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).checkRechargeFail();
    }


}
