/*
 * Fetches the commodity price list from the model and hands it to the view as one complete list.
 * loadCommodityPrices runs the model call on the IO scheduler and delivers the result on the
 * Android main thread. The subscription is bound to the view's lifecycle, so callbacks stop once
 * the view is gone. A failure is reported to the injected RxErrorHandler first, and then the
 * view's network-error hook runs.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.CommodityPriceContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FastTradePresenter extends BasePresenter<CommodityPriceContract.CommodityPriceModel, CommodityPriceContract.CommodityPriceView> {
    /**
     * Dagger fills this field after the constructor returns, and each load passes it to its
     * ErrorHandleSubscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FastTradePresenter(CommodityPriceContract.CommodityPriceModel model, CommodityPriceContract.CommodityPriceView rootView) {
        super(model, rootView);
    }

    public void loadCommodityPrices(){
        mModel.getCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> commodityPriceBeanList) {
                        final List<CommodityPriceBean> data = commodityPriceBeanList.getData();
                        // A null or empty list returns without any view call, so rows already on
                        // screen stay and no empty state is set here.
                        if(data == null || data.size() == 0){
                            return;
                        }

                        // false sits where the paged presenters pass isHaveNext(), so this list is
                        // delivered whole in one response.
                        mRootView.setListData(false, data);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError reports the failure through the RxErrorHandler before the
                        // view switches to its network-error state.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
