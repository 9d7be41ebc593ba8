/*
 * Loads the full list of FinDataBean entries from getFinDataList. No paging or arguments are
 * involved, and the Observable is returned without a scheduler.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinDataBean;

import app.mvp.contract.FinDataContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FinDataModel extends BaseModel implements FinDataContract.FinDataModel2 {

    @Inject
    public FinDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinDataBean>>> getFinData() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFinDataList();
    }
}
