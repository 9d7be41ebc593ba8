/*
 * Loads the list of market channels for the quotation screen through a single getMarketChannels
 * call, returning its Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MarketChannelContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QuotationModel extends BaseModel implements MarketChannelContract.MarketChannelModel {
    @Inject
    public QuotationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels() {
        // Takes no arguments and returns a flat list of MarketChannelBean, with no paging.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getMarketChannels();
    }
}
