/*
 * Loads the data for the quotation list: commodity prices and, when a server config entry turns it
 * on, a list of guess commodities. loadGuessIfEnabled reads that entry and calls
 * loadGuessCommodities only when the value is exactly "true". Each call runs on the IO scheduler,
 * delivers on the main thread, is bound to the view's lifecycle and sends failures to the injected
 * RxErrorHandler. Empty or missing lists are never passed to the view.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.mvp.contract.GuessCommodityContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.GuessCommodityBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationListPresenter
        extends BasePresenter<GuessCommodityContract.GuessCommodityModel, GuessCommodityContract.GuessCommodityView> {

    /**
     * Set by field injection, and each subscriber below is built from it, so it must be in place
     * before any load method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationListPresenter(GuessCommodityContract.GuessCommodityModel model, GuessCommodityContract.GuessCommodityView rootView) {
        super(model, rootView);
    }

    public void loadCommodityPrices() {
        mModel.getCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> commodityBeanList) {
                        List<CommodityPriceBean> priceList = commodityBeanList.getData();
                        // A null or empty price list is dropped without notice, so the view keeps
                        // its last prices instead of being cleared.
                        if (priceList != null && priceList.size() != 0) {
                            mRootView.showCommodityPrices(priceList);
                        }
                    }
                });
    }

    /**
     * Two requests in sequence: the config lookup finishes before the guess list is asked for, and
     * nothing is shown if the flag is off or missing.
     */
    public void loadGuessIfEnabled() {
        mModel.getGuessConfig("quotationShowGuess")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                        Map<String, String> map = resultBean.getData();
                        if (map == null) {
                            return;
                        }

                        String guessStatus = map.get("quotationShowGuess");
                        // The comparison is exact and case-sensitive, so "True" or " true" leave
                        // the feature off. Calling equals on the literal would also handle null,
                        // but the explicit null check already covers it.
                        if (guessStatus != null && guessStatus.equals("true")) {
                            loadGuessCommodities();
                        }
                    }
                });
    }

    public void loadGuessCommodities() {
        mModel.getGuessCommodities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<GuessCommodityBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<GuessCommodityBean>> commodityBeanList) {
                        List<GuessCommodityBean> guessList = commodityBeanList.getData();
                        // Like the price list, an empty guess list never reaches the view.
                        if (guessList != null && guessList.size() != 0) {
                            mRootView.showGuessCommodities(guessList);
                        }
                    }
                });
    }

}
