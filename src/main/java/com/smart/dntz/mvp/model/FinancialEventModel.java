/*
 * Fetches the financial events for a date string and data id from getFinancialEvents. The date is
 * sent as text in the caller's format, and nothing is parsed or validated in this class.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialEventBean;

import app.mvp.contract.FinancialEventContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FinancialEventModel extends BaseModel implements FinancialEventContract.FinancialEventModel2 {
    @Inject
    public FinancialEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(String date, int dataId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFinancialEvents(date, dataId);
    }
}
