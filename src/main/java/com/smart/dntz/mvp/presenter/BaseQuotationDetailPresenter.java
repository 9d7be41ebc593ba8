/*
 * Loads quotation detail data for a price view: current prices for a commodity or a contract, and
 * K-line and time-line series. Each load calls the PriceModel, runs the request on the io
 * scheduler and delivers the result on the Android main thread. It also binds the subscription to
 * the view's lifecycle and routes errors to the injected RxErrorHandler through
 * ErrorHandleSubscriber. Only successful results reach mRootView, and calls share no state, so
 * repeated calls run independent requests.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import app.mvp.contract.PriceContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BaseQuotationDetailPresenter extends BasePresenter<PriceContract.PriceModel, PriceContract.PriceView> {
    /**
     * Dagger fills this by field injection after the constructor runs, so the presenter must come
     * from Dagger before any load method subscribes.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public BaseQuotationDetailPresenter(PriceContract.PriceModel model, PriceContract.PriceView view) {
        super(model, view);
    }

    public void loadCommodityPrice(String commodityId) {
        // A null or empty id returns early without a request, so the view keeps whatever price it
        // already shows.
        if (TextUtils.isEmpty(commodityId)) {
            return;
        }
        // The lifecycle binding disposes the request when the view's lifecycle ends, so onNext
        // does not run against a finished view.
        mModel.getCommodityPrice(commodityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<CommodityPriceBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<CommodityPriceBean> resultBean) {
                        // The payload is handed to showAbPrice as returned, null included.
                        mRootView.showAbPrice(resultBean.getData());
                    }
                });
    }

    public void loadContractPrice(String instrumentId, String contractMonth) {
        // Only instrumentId is checked, and contractMonth is forwarded as is, even when null or
        // empty.
        if (TextUtils.isEmpty(instrumentId)) {
            return;
        }
        mModel.getContractPrice(instrumentId, contractMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HtContractPriceBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HtContractPriceBean> htContractPriceBeanResultBean) {
                        mRootView.showAbPrice(htContractPriceBeanResultBean.getData());
                    }
                });
    }

    /**
     * lineType must not be null, because its toString value is computed before any request. The
     * same object is captured for the callback, so showKLines receives the line type that was
     * requested.
     */
    public void loadKLines(boolean onlyFromCache, String commodityName, final LineType lineType) {
        mModel.getKLines(onlyFromCache, commodityName, lineType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<KLineBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<KLineBean>> listResultBean) {
                        List<KLineBean> data = listResultBean.getData();
                        // A null list is dropped without a view update, while an empty list still
                        // reaches showKLines.
                        if (data == null) return;
                        mRootView.showKLines(data, lineType);
                    }
                });
    }

    /**
     * Uses the same pipeline as loadKLines, but takes no line type, so the view receives only the
     * list.
     */
    public void loadTLines(boolean onlyFromCache, String commodityName) {
        mModel.getTimeLines(onlyFromCache, commodityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TLineBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<TLineBean>> listResultBean) {
                        List<TLineBean> tLineBeans = listResultBean.getData();
                        // As with K lines, null data skips the update and an empty list is still
                        // shown.
                        if (tLineBeans == null) return;
                        mRootView.showTimeLines(tLineBeans);
                    }
                });
    }
}
