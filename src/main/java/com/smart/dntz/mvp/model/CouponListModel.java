/*
 * Coupon model that forwards each call to one AppApiService endpoint. getCoupons picks the
 * endpoint by isActive and sends the same paging map either way. useCoupon passes the coupon id to
 * getFirstPayCoupons, and receiveCoupon passes it to getSetCoupons.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;

import app.mvp.contract.CouponContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class CouponListModel extends BaseModel implements CouponContract.CouponModel{
    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(boolean isActive, Map<String, String> param) {
        // True calls getCouponNew and false calls getExpiredCouponList.
        if (isActive) {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCouponNew(param);
        } else {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getExpiredCouponList(param);
        }
    }

    @Override
    public Observable<ResultBean<Object>> useCoupon(Integer couponId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFirstPayCoupons(couponId);
    }

    @Override
    public Observable<ResultBean<Object>> receiveCoupon(Integer couponId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getSetCoupons(couponId);
    }
}
