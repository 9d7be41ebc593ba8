/*
 * The repository manager is injected and kept by BaseModel. getDailyProfit takes no arguments and
 * returns the service Observable untouched, with no scheduler or error handling added, so the
 * subscriber chooses threads and handles failures.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DailyProfitResult;

import app.mvp.contract.DailyProfitContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Single-call model that returns the getDailyProfitTop response as a DailyProfitResult.
 */
public class DailyProfitModel extends BaseModel implements DailyProfitContract.DailyProfitModel2 {

    @Inject
    public DailyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DailyProfitResult>> getDailyProfit() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getDailyProfitTop();
    }
}
