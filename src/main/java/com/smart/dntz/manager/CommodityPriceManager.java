/*
 * Keeps an in-memory list of commodity prices that callers read through the getter and that a
 * server request refills. The fetch runs on the IO scheduler and delivers on the main thread. It
 * swaps the whole list reference only when the reply carries a non-empty list, so until then
 * callers see the previous list, at first an empty one.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.App;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommodityPriceManager {
    private static volatile CommodityPriceManager  sInstance;
    private List<CommodityPriceBean>              commodityPrices = new ArrayList<>();
    private             com.jess.arms.integration.IRepositoryManager      appManager;
    private             RxErrorHandler  errorHandler;

    public CommodityPriceManager(){
        // Collaborators come from the application-wide component, so the App instance must exist
        // before the first getInstance call.
        com.jess.arms.di.component.AppComponent iServiceLocator = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = iServiceLocator.repositoryManager();
        errorHandler = iServiceLocator.rxErrorHandler();
    }

    public static CommodityPriceManager getInstance() {
        if (sInstance == null) {
            synchronized (CommodityPriceManager.class) {
                if (sInstance == null) {
                    sInstance = new CommodityPriceManager();
                }
            }
        }
        return sInstance;
    }

    public List<CommodityPriceBean> getCommodityPrices() {
        // Returns the current list reference itself; a later successful fetch replaces the
        // reference rather than changing this list.
        return commodityPrices;
    }

    /**
     * Returns at once. A failure goes to the shared RxErrorHandler and leaves the cached prices
     * untouched.
     */
    public void fetchCommodityPrices(){
        appManager.obtainRetrofitService(AppApiService.class)
                .getCommodityPriceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler){
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> listResultBean) {
                        List<CommodityPriceBean> priceList = listResultBean.getData();
                        // A null or empty reply is ignored, so a blank response never wipes prices
                        // that are already loaded.
                        if (priceList != null && priceList.size() != 0) {
                            commodityPrices = priceList;
                        }
                    }
                });
    }
}
