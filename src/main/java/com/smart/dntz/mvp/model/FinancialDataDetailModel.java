/*
 * Loads one financial data item as a FinancialDataDetailBean through the AppApiService obtained
 * from the injected repository manager. Threads and error handling are left to whoever subscribes.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataDetailBean;

import app.mvp.contract.FinancialDataDetailContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Single-call model. The id is forwarded unchanged to getFinancialDataDetails.
 */
public class FinancialDataDetailModel extends BaseModel implements FinancialDataDetailContract.FinancialDataDetailModel2 {

    @Inject
    public FinancialDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFinancialDataDetails(id);
    }
}
