/*
 * Presenter for the pending-orders screen: it cancels one order and loads pages of pending orders.
 * Both requests run on the IO scheduler, are handled on the main thread and are bound to the
 * view's lifecycle. Cancelling shows and then hides a loader. Loading a page shows no loader and
 * reports failures through onNetworkError after RxErrorHandler has handled them.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PendingOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePendingOrderPresenter extends BasePresenter<PendingOrderContract.PendingOrderModel, PendingOrderContract.PendingOrderView> {
    /**
     * Injected by Dagger after construction and used by both subscribers to report request errors.
     */
    @Inject public RxErrorHandler errorHandler;
    @Inject public MinePendingOrderPresenter(PendingOrderContract.PendingOrderModel model, PendingOrderContract.PendingOrderView rootView) {
        super(model, rootView);
    }
    /**
     * Mirrors the position cancel flow: the loader is hidden on success and on error, and on
     * success the caller's orderId is sent back through showCancelResult.
     */
    public void cancelPendingOrder(String orderId) {
        mRootView.showLoading();
        mModel.cancelPendingOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
            @Override public void onNext(ResultBean<Object> objectResultBean) {
                mRootView.hideLoading();
                mRootView.showCancelResult(orderId);
            }
            @Override public void onError(Throwable e1) {
                super.onError(e1);
                mRootView.hideLoading();
            }
        });
    }
    /**
     * Both paging values are sent as strings; for example, (20, 3) sends
     * {"pageSize":"20","pageNo":"3"}. No range check is done, so the caller decides how pages are
     * numbered.
     */
    public void loadPendingOrders(int pageSize, int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        mModel.getPendingOrders(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
            @Override public void onNext(ResultBean<PageResultBean<PendingOrderBean>> pageListResultBeanResultBean) {
                PageResultBean<PendingOrderBean> resultBean = pageListResultBeanResultBean.getData();
                if (resultBean == null) { // 如果没有结果直接返回
                    // With null data the view gets no callback at all, while a null list below
                    // still gets setListData(false, null).
                    return;
                }
                if (resultBean.getList() == null) {
                    mRootView.setListData(false, null);
                    return;
                }
                List<PendingOrderBean> list = resultBean.getList();
                // The server's isHaveNext flag is passed to the view together with this page's
                // list.
                mRootView.setListData(resultBean.isHaveNext(), list);
            }
            @Override public void onError(Throwable e1) {
                super.onError(e1);
                mRootView.onNetworkError();
            }
        });
    }
}
