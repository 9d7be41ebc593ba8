/*
 * Loads one master's details by id through getMasterInfo, returning the Observable of a single
 * MasterBean for the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MasterInfoContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MasterInfoModel extends BaseModel implements MasterInfoContract.MasterInfoModel2 {
    @Inject
    public MasterInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<MasterBean>> getMasterInfo(String masterId) {
        // masterId is passed unchanged; the result is one bean, unlike HomeModel.getMasterList,
        // which returns a paged list of the same type.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getMasterInfo(masterId);

    }
}
