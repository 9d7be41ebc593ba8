/*
 * Requests a page of discount coupons from the injected model using the caller's paging map, off
 * the main thread. The page is handed to the view on the main thread for as long as the view's
 * lifecycle lasts. A failed request goes to the injected RxErrorHandler and is then reported to
 * the view.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.DiscountCouponContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one page of discount (activity) coupons.
 */
public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.DiscountCouponModel2, DiscountCouponContract.DiscountCouponView> {
    /**
     * Filled by field injection after the constructor; loadCoupons hands it to its subscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DiscountCouponPresenter(DiscountCouponContract.DiscountCouponModel2 model, DiscountCouponContract.DiscountCouponView rootView) {
        super(model, rootView);
    }

    /**
     * params is forwarded unchanged, so the caller sets the paging keys.
     */
    public void loadCoupons(Map<String, String> params) {
        mModel.getDiscountCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<DiscountCouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<DiscountCouponBean>> resultBean) {
                        PageResultBean<DiscountCouponBean> data = resultBean.getData();
                        // Missing data counts as the last, empty page. Otherwise the page's
                        // isHaveNext decides whether the view may ask for more; for example, a
                        // page with haveNext false and three items is shown as the final page.
                        if (data == null) {
                            mRootView.setListData(false, null);
                            return;
                        }
                        mRootView.setListData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler sees the failure before the view shows its
                        // network-error state.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
