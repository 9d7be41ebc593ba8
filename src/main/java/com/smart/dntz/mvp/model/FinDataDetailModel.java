/*
 * Fetches one data detail record by its int id from getFinDataDetail and returns the Observable
 * unchanged. The id is not validated here.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DataDetailBean;

import app.mvp.contract.DataDetailContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FinDataDetailModel extends BaseModel implements DataDetailContract.DataDetailModel {
    @Inject
    public FinDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DataDetailBean>> getDataDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFinDataDetail(id);
    }

}
