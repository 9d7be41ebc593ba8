/*
 * Supplies price and chart data for a quotation detail screen as Retrofit Observables from
 * AppApiService. Time lines and K lines take an isCommodity flag that picks between the commodity
 * endpoints and the Ht endpoints. The two price methods each call one fixed endpoint. No scheduler
 * is applied here, so the subscriber decides where the requests run.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;

import app.mvp.contract.PriceContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BaseQuotationDetailModel extends BaseModel implements PriceContract.PriceModel {

    @Inject
    public BaseQuotationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<TLineBean>>> getTimeLines(boolean isCommodity, String marketId) {
        // True uses getTLine and false uses getHtTLine, both with the same marketId.
        if (isCommodity) {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getTLine(marketId);
        } else {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHtTLine(marketId);
        }
    }

    @Override
    public Observable<ResultBean<List<KLineBean>>> getKLines(boolean isCommodity, String marketId, String klineCode) {
        // klineCode is passed unchanged to whichever endpoint the flag picks.
        if (isCommodity) {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getKLines(marketId, klineCode);
        } else {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHtKLines(marketId, klineCode);
        }
    }

    @Override
    public Observable<ResultBean<CommodityPriceBean>> getCommodityPrice(String commodityId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCommodityQuotation(commodityId);
    }

    @Override
    public Observable<ResultBean<HtContractPriceBean>> getContractPrice(String marketName, String marketId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHtQuotation(marketName, marketId);
    }
}
