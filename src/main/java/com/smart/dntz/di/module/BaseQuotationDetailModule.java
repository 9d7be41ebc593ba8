/*
 * Dagger module for a price screen. The view is passed in through the constructor, and
 * BaseQuotationDetailModel is exposed as PriceContract.PriceModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;

import app.mvp.contract.PriceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseQuotationDetailModule {
    private final PriceContract.PriceView view;

    public BaseQuotationDetailModule(PriceContract.PriceView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PriceContract.PriceView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PriceContract.PriceModel provideModel(BaseQuotationDetailModel model) {
        return model;
    }
}
