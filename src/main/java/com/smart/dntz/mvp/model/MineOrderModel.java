/*
 * Handles the user's open positions: it lists holdings, closes a position, reads market status for
 * a code, submits a close order from a parameter map and cancels a trade by id. Each method
 * forwards one AppApiService call and returns its Observable. The class keeps no state, so after a
 * close or cancel the caller has to fetch getHoldPositions again to see the change.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.PositionContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineOrderModel extends BaseModel implements PositionContract.PositionModel {
    @Inject
    public MineOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions() {
        // The reply is a ListResultBean, not a PageResultBean, and the call takes no paging
        // arguments.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHoldPositions();
    }

    @Override
    public Observable<ResultBean<Object>> closePosition(String purchaseOrderId) {
        // The purchase order id is sent to cancelTrade, and the reply is typed Object, so only
        // success or failure can be read from it.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).cancelTrade(purchaseOrderId);
    }

    @Override
    public Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String code) {
        // code is forwarded as given, and the reply is a list of MarketStatusBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getMarketStatus(code);
    }

    @Override
    public Observable<ResultBean<Object>> submitOrder(Map<String, Object> paramsMap) {
        // The map is Map<String, Object>, so values need not be strings; it goes to
        // limitCloseTrade unchanged.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).limitCloseTrade(paramsMap);
    }

    @Override
    public Observable<ResultBean<Object>> cancelOrder(String tradeId) {
        // tradeId is forwarded to cancelOvernightTrade, and the reply is typed Object.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).cancelOvernightTrade(tradeId);
    }
}
