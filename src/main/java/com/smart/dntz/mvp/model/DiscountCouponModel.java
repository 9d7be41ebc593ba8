/*
 * Fetches one page of discount coupons. getDiscountCoupons forwards the caller's map to
 * getDiscountCouponList and returns a paged result Observable. No defaults, scheduling or error
 * handling are added here.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DiscountCouponBean;

import app.mvp.contract.DiscountCouponContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class DiscountCouponModel extends BaseModel implements DiscountCouponContract.DiscountCouponModel2 {
    @Inject
    public DiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(Map<String, String> requestMap) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getDiscountCouponList(requestMap);
    }
}
