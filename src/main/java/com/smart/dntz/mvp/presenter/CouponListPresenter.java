/*
 * Drives a coupon screen. Each method sends a request through the injected coupon model, runs it
 * on an IO thread, delivers results on the Android main thread and ties the stream to the view's
 * lifecycle. Page results go to the view's setListData together with a has-next flag, and the two
 * coupon actions ask the view to refresh on success. Errors first reach the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.CouponContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the available or the expired coupons page by page, and gets or activates a coupon.
 */
public class CouponListPresenter extends BasePresenter<CouponContract.CouponModel, CouponContract.CouponView> {
    /**
     * Set by field injection after construction, so it is usable only once the constructor has
     * returned. Every subscriber in this class is given this handler.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public CouponListPresenter(CouponContract.CouponModel model, CouponContract.CouponView rootView) {
        super(model, rootView);
    }

    /**
     * isAvailable picks the available list; otherwise the expired list is loaded. params carries the
     * paging keys.
     */
    public void loadCoupons(boolean isAvailable, Map<String, String> params) {
        // The request runs on IO and the callbacks run on the main thread, so they may touch the
        // view. bindToLifecycle ends the stream together with the view's lifecycle.
        mModel.getCoupons(isAvailable, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> resultBean) {
                        PageResultBean<CouponBean> data = resultBean.getData();
                        // A response without data is shown as an empty last page:
                        // setListData(false, null) means there is no further page to load.
                        if (data == null) {
                            mRootView.setListData(false, null);
                            return;
                        }
                        mRootView.setListData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler sees the error first; only then is the view told to
                        // show its network-error state.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }

    /**
     * Gets the first-pay coupon; the list is reloaded afterwards.
     */
    public void useCoupon(Integer couponId) {
        mModel.useCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    // Only onNext is overridden in these two actions. A failure therefore reaches
                    // the error handler alone, and the view gets neither onNetworkError nor a
                    // refresh.
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        mRootView.refreshCoupons();
                    }
                });
    }

    /**
     * Activates an activity coupon; the list is reloaded afterwards.
     */
    public void claimCoupon(Integer couponId) {
        mModel.receiveCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        mRootView.refreshCoupons();
                    }
                });
    }
}
