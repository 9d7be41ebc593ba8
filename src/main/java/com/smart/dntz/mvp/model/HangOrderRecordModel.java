/*
 * Fetches the paged hang-order history for its contract's presenter by forwarding the caller's
 * parameter map to getHangHistory and returning the resulting Observable as is.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.HangOrderRecordContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class HangOrderRecordModel extends BaseModel implements HangOrderRecordContract.HangOrderRecordModel2 {
    @Inject
    public HangOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangHistory(Map<String, String> paramsMap) {
        // Items arrive as PendingOrderBean, the same bean MinePendingOrderModel gets from
        // getHangOrder, so both lists read one shape; the map's keys pass through unchecked.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHangHistory(paramsMap);
    }
}
