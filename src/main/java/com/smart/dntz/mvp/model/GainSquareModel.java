/*
 * Supplies the gain-square list by passing the caller's query map straight to the AppApiService
 * getGainSquare call and returning that call's Observable of a paged result unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.GainSquareContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.GainSquareBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class GainSquareModel extends BaseModel implements GainSquareContract.GainSquareModel2 {
    @Inject
    public GainSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(Map<String, String> paramsMap) {

        // The map goes through untouched, so the paging and filter keys are whatever the caller
        // puts in, and no scheduler is set here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getGainSquare(paramsMap);
    }
}
