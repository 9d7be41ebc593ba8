/*
 * Loads the paged hourly data list by forwarding the caller's parameter map to getHourlyDataList
 * and returning that Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.HourlyDataContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class HourlyDataModel extends BaseModel implements HourlyDataContract.HourlyDataModel2 {
    @Inject
    public HourlyDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyDataList(Map<String, String> paramsMap) {
        // No defaults are added to the map, so page number and size must already be in it if the
        // server needs them; subscribing and threading are left to the caller.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHourlyDataList(paramsMap);
    }
}
