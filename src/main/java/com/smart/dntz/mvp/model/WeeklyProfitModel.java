/*
 * Fetches one page of MasterBean entries for the master contract by forwarding the caller's
 * request map to getMasterList and returning the paged ResultBean Observable as is.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MasterContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class WeeklyProfitModel extends BaseModel implements MasterContract.MasterModel {
    @Inject
    public WeeklyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MasterBean>>> getMasters(Map<String, String> request) {
        // Paging and filter values come only from the request map, and nothing is defaulted here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getMasterList(request);
    }
}
