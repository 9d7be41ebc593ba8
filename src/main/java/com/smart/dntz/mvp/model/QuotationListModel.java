/*
 * Feeds the commodity-guessing screen with three separate requests: the guess commodity list, a
 * config map looked up by key, and commodity prices. Each returns its AppApiService Observable
 * unchanged, and none depends on another's result.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import app.mvp.contract.GuessCommodityContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.GuessCommodityBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuotationListModel extends BaseModel implements GuessCommodityContract.GuessCommodityModel {
    @Inject
    public QuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<GuessCommodityBean>>> getGuessCommodities() {
        // Takes no arguments and returns a flat list of GuessCommodityBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getGuessCommodityList();
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getGuessConfig(String keys) {
        // A getFrontConfig lookup, where the keys string decides which string map the server
        // returns.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFrontConfig(keys);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
        // Backed by getCommodityQuotationList, a different endpoint from HomeModel's
        // getCommodityPriceList, though both return CommodityPriceBean lists.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCommodityQuotationList();
    }
}
