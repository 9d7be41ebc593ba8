/*
 * Supplies trade record screens with a config summary and two paged lists of TradeRecordBean. Each
 * method forwards its single argument to one AppApiService endpoint. Paging and filter keys live
 * in the caller's map, and this class adds nothing to it.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.TradeRecordContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class TradeOrderRecordModel extends BaseModel implements TradeRecordContract.TradeRecordModel {
    @Inject
    public TradeOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getTradeSummary(String typeName) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(typeName);
    }

    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeRecords(Map<String, String> param) {
        // Both list methods return the same paged type, so the compiler cannot tell them apart.
        // This one reaches getHistoryTradeRecords, while getTradeHistory below reaches
        // getTradeRecords.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHistoryTradeRecords(param);
    }

    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getTradeRecords(param);
    }
}
