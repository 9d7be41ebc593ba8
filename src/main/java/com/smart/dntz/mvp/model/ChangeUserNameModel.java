/*
 * Implements the report model by sending the caller's map to updateUserInfo. submitReport
 * therefore updates user information and returns the server's String result as an Observable, with
 * nothing added to or checked in the map.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ReportContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ChangeUserNameModel extends BaseModel implements ReportContract.ReportModel {

    @Inject
    public ChangeUserNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> submitReport(Map<String, String> reportMap) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateUserInfo(reportMap);
    }
}
