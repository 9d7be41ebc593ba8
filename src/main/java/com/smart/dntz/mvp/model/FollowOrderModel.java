/*
 * Loads one page of follow orders by passing the caller's parameter map to getFollowOrderList. The
 * paged Observable is returned unchanged, so page keys and thread choice belong to the caller.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderBean;

import app.mvp.contract.FollowOrderContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class FollowOrderModel extends BaseModel implements FollowOrderContract.FollowOrderModel2 {

    @Inject
    public FollowOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrders(Map<String, String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFollowOrderList(paramMap);
    }
}
