/*
 * Fetches one page of pending-order history through the model and hands it to the view.
 * loadRecordPage builds the paging map, runs the request on an IO thread and delivers the result
 * on the main thread. The subscription is bound to the view's lifecycle. Pages that arrive go to
 * setListData with their has-next flag. Failures go first to the injected RxErrorHandler and then
 * to onNetworkError.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HangOrderRecordContract;
import androidx.annotation.NonNull;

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

public class HangOrderRecordPresenter
        extends BasePresenter<HangOrderRecordContract.HangOrderRecordModel2, HangOrderRecordContract.HangOrderRecordView> {

    /**
     * Injected into the field after construction. loadRecordPage reads it each time it builds its
     * subscriber, so injection has to be complete before the first call.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HangOrderRecordPresenter(HangOrderRecordContract.HangOrderRecordModel2 model, HangOrderRecordContract.HangOrderRecordView rootView) {
        super(model, rootView);
    }

    /**
     * 加载挂单记录
     */
    public void loadRecordPage(int pageSize, int pageNo) {
        // 携带分页参数
        Map<String, String> map = new HashMap<>();
        // Both values are sent as decimal strings, e.g. pageSize 20 and pageNo 3 become "20" and
        // "3". No range check is made here, so the caller supplies valid paging.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        mModel.getHangHistory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<PendingOrderBean>> resultBean) {
                        PageResultBean<PendingOrderBean> data = resultBean.getData();
                        // With no page data, neither setListData nor onNetworkError is called.
                        if (data == null) { // 页面数据为空
                            return;
                        }
                        if (data.getList() == null) { // 列表数据为空
                            // A null list is reported as having no next page, and null is passed
                            // as the list, so setListData must accept null.
                            mRootView.setListData(false, null);
                            return;
                        }
                        List<PendingOrderBean> list = data.getList();
                        mRootView.setListData(data.isHaveNext(), list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Super runs first so the injected error handler sees the failure before
                        // onNetworkError is called.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }

                });
    }

}
