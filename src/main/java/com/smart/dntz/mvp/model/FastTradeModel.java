/*
 * Provides the quotation list for commodities. getCommodityPrices takes no filter and returns the
 * getCommodityQuotationList Observable as is, whose result holds a list of CommodityPriceBean.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CommodityPriceContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FastTradeModel extends BaseModel implements CommodityPriceContract.CommodityPriceModel {

    @Inject
    public FastTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCommodityQuotationList();
    }
}
