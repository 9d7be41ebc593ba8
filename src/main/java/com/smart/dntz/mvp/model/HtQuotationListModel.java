/*
 * Provides the contract price list for one type by passing a type id to getHtQuotationList and
 * returning the Observable of HtContractPriceBean items as is.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import app.mvp.contract.HtQuoListContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HtQuotationListModel extends BaseModel implements HtQuoListContract.HtQuoListModel2 {
    @Inject
    public HtQuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(String typeId) {
        // typeId is the only request argument, so each call returns the prices for a single type;
        // loading another type needs a new call and a new subscription.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHtQuotationList(typeId);
    }
}
