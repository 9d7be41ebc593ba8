/*
 * Loads paged expert analysis entries by sending the caller's request map to the getExpertAnalysis
 * endpoint. The Observable is returned as created, so paging keys and threads are set by the
 * caller.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.ExpertAnalysisBean;

import app.mvp.contract.ExpertAnalysisContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ExpertAnalysisModel extends BaseModel implements ExpertAnalysisContract.ExpertAnalysisModel2 {

    @Inject
    public ExpertAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> requestMap) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getExpertAnalysis(requestMap);
    }
}
