/*
 * Returns a financial data list for a mode string and an int id, passed in that order to
 * getFinancialDataList. Neither value is checked here, so any mode text reaches the service.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataBean;

import app.mvp.contract.FinancialDataContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FinancialDataModel extends BaseModel implements FinancialDataContract.FinancialDataModel2 {
    @Inject
    public FinancialDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(String mode, int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFinancialDataList(mode, id);
    }

}
