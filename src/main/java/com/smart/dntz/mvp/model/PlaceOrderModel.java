/*
 * Carries the order-placing requests: a normal order, a reverse order, a follow order and, before
 * those, the place-order flag, available coupons and the hang range for a code. Each method
 * forwards to one AppApiService call and returns its Observable. The order submissions take
 * Map<String, Object> bodies that are passed through unchanged, so field names and value types are
 * set by the caller.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.PlaceOrderContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class PlaceOrderModel extends BaseModel implements PlaceOrderContract.PlaceOrderModel2 {
    @Inject
    public PlaceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> submitPlaceOrder(Map<String, Object> paramsMap) {
        // Backed by placeNewOrder and returns a PlaceOrderSuccessBean, the same result type as
        // submitConditionOrder.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).placeNewOrder(paramsMap);
    }

    @Override
    public Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag() {
        // Takes no arguments and returns a PlaceOrderFlagBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getPlaceOrderFlag();
    }

    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> getAvailableCoupons(Map<String, String> paramsMap) {
        // Backed by getCouponNew and returns a paged CouponBean list; paging keys come from the
        // map.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCouponNew(paramsMap);
    }

    @Override
    public Observable<ResultBean<Object>> submitStopOrder(Map<String, Object> paramsMap) {
        // Backed by placeReverseOrder, and unlike the other two submissions its reply is typed
        // Object, so no order details come back.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).placeReverseOrder(paramsMap);
    }

    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> submitConditionOrder(Map<String, Object> paramsMap) {
        // Backed by placeFollowOrder and returns a PlaceOrderSuccessBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).placeFollowOrder(paramsMap);
    }
    @Override
    public Observable<ResultBean<HangRangeBean>> getHangRange(String code) {
        // code is forwarded unchanged and returns one HangRangeBean for that code.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHangRange(code);
    }
}
