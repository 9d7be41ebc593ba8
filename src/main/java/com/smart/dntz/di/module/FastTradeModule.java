/*
 * Binds the commodity-price contract for injection. The view passed to the constructor is returned
 * as is, and a FastTradeModel from the graph is exposed as CommodityPriceModel; both bindings are
 * ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FastTradeModel;

import app.mvp.contract.CommodityPriceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FastTradeModule {
    private final CommodityPriceContract.CommodityPriceView view;

    public FastTradeModule(CommodityPriceContract.CommodityPriceView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CommodityPriceContract.CommodityPriceView provideView() {
        return this.view;
    }

    /**
     * Requests for CommodityPriceModel are met with a FastTradeModel instance.
     */
    @ActivityScope
    @Provides
    public CommodityPriceContract.CommodityPriceModel provideModel(FastTradeModel model) {
        return model;
    }
}
