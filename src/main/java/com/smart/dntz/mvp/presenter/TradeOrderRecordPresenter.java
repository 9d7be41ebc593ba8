/*
 * Loads trade records and a single summary value for a trade-record view. Each of the three
 * requests subscribes on the io scheduler and delivers on the main thread. Each is bound to the
 * view's lifecycle, so disposing the view drops pending results. Failures go to the injected
 * errorHandler through ErrorHandleSubscriber, which means that field must be set before any method
 * here is called. queryTradeRecords hands a page's has-next flag and list to the view as they
 * come. queryMoreTradeRecords uses a separate history call and also drives the view's refreshing
 * state.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.mvp.contract.TradeRecordContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradeOrderRecordPresenter extends BasePresenter<TradeRecordContract.TradeRecordModel, TradeRecordContract.TradeRecordView> {

    /**
     * Field-injected after the constructor returns. Every subscriber below is created with it, so
     * it is read when a request starts, not at construction.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public TradeOrderRecordPresenter(TradeRecordContract.TradeRecordModel model, TradeRecordContract.TradeRecordView rootView) {
        super(model, rootView);
    }

    public void fetchGiftPointTime() {
        // The same string serves as the request argument and as the key looked up in the returned
        // map, so both must change together.
        mModel.getTradeSummary("getTradeGiftPointTime")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        Map<String, String> data = bean.getData();
                        // A response without data shows nothing and leaves the view as it was.
                        if (data == null) {
                            return;
                        }
                        String giftPointTime = data.get("getTradeGiftPointTime");
                        // A null or empty value is skipped, so showTradeError only ever receives
                        // text.
                        if (!TextUtils.isEmpty(giftPointTime)) {
                            mRootView.showTradeError(giftPointTime);
                        }
                    }
                });
    }

    public void queryTradeRecords(Map<String, String> params) {
        mModel.getTradeRecords(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> resultBean) {
                        PageResultBean<TradeRecordBean> data = resultBean.getData();
                        // A missing page is ignored silently here, unlike queryMoreTradeRecords,
                        // which still calls setListData.
                        if (data == null) {
                            return;
                        }
                        // The has-next flag is passed through unchanged, and the list itself may
                        // be null.
                        mRootView.setListData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler reports the failure first, and then the view switches
                        // to its network-error state.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }


    /**
     * Loads a further page from getTradeHistory. Unlike queryTradeRecords, it always passes true
     * as the first setListData argument and reports the end of the data through setRefreshing
     * instead.
     */
    public void queryMoreTradeRecords(Map<String, String> params) {
        mModel.getTradeHistory(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> resultBean) {
                        PageResultBean<TradeRecordBean> data = resultBean.getData();
                        if (data == null) {
                            // With no page data the view still gets a call, with true and a null
                            // list.
                            mRootView.setListData(true, null);
                            return;
                        }

                        List<TradeRecordBean> list = data.getList();
                        // An empty or null list skips setListData entirely and only calls
                        // setRefreshing(false).
                        if (list == null || list.isEmpty()) {
                            mRootView.setRefreshing(false);
                            return;
                        }
                        mRootView.setListData(true, list);
                        // Example: a page of 3 items with isHaveNext false gives setListData(true,
                        // list) followed by setRefreshing(true). With isHaveNext true, only the
                        // first call is made.
                        if (!data.isHaveNext()) {
                            mRootView.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onNetworkError();
                        // A failed request also calls setRefreshing(false), the same as the
                        // empty-list case.
                        mRootView.setRefreshing(false);
                    }
                });
    }
}
