/*
 * Builds a query map from page size, page number, sort type and an optional commodity id, then
 * loads that page of follow orders. The request runs on the IO scheduler, results come back on the
 * main thread, and the subscription ends with the view's lifecycle. A non-null page goes to the
 * view with its has-next flag. Errors are reported to the injected RxErrorHandler, and then the
 * view's network-error hook runs.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import app.mvp.contract.FollowOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowOrderPresenter extends BasePresenter<FollowOrderContract.FollowOrderModel2, FollowOrderContract.FollowOrderView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderPresenter(FollowOrderContract.FollowOrderModel2 model, FollowOrderContract.FollowOrderView view) {
        super(model, view);
    }

    /**
     * type must not be null, since type.getValue() is called on it and would throw a
     * NullPointerException.
     */
    public void loadFollowOrders(int pageSize, int pageNo, FollowOrderSortType type, String commodityId) {
        // A new map is built on each call, so a filter from an earlier call never carries over.
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as decimal strings; for example, pageSize 20 and pageNo 1 become "20"
        // and "1".
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("cattleSelectEnum", type.getValue());
        // TextUtils.isEmpty is true for both null and "", so in either case the commodityId key is
        // left out rather than sent empty.
        if (!TextUtils.isEmpty(commodityId)) {
            params.put("commodityId", commodityId);
        }

        mModel.getFollowOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FollowOrderBean>> resultSimpleBean) {
                        PageResultBean<FollowOrderBean> followOrderBeanBaseByPageResult = resultSimpleBean.getData();
                        // A null page or a null list returns without touching the view, while an
                        // empty list is still passed on.
                        if(followOrderBeanBaseByPageResult == null || followOrderBeanBaseByPageResult.getList() == null){
                            return;
                        }

                        // The has-next flag from the page comes first, so the view can tell
                        // whether to offer another page.
                        FollowOrderPresenter.this.mRootView.setListData(followOrderBeanBaseByPageResult.isHaveNext(), followOrderBeanBaseByPageResult.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Runs after the RxErrorHandler has reported the failure.
                        mRootView.onNetworkError();
                    }
                });
    }
}
