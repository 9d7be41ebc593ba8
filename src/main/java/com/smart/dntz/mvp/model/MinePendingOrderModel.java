/*
 * Lists the user's pending orders as a paged result through getHangOrder and cancels one by id
 * through cancelHangOrder. No state is held here, so the caller has to reload the list after a
 * cancel for the change to show.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.PendingOrderContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MinePendingOrderModel extends BaseModel implements PendingOrderContract.PendingOrderModel {
    @Inject
    public MinePendingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> paramsMap) {
        // The paging keys come from the caller's map, and items are PendingOrderBean, the same
        // type as HangOrderRecordModel's history.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHangOrder(paramsMap);
    }

    @Override
    public Observable<ResultBean<Object>> cancelPendingOrder(String orderId) {
        // orderId is sent as given, and the reply is typed Object, so only success or failure can
        // be read.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).cancelHangOrder(orderId);
    }

}
