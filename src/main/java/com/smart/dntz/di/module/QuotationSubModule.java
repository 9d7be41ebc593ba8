/*
 * Dagger module for GuessCommodityContract, with both bindings under @ActivityScope. provideView
 * returns the GuessCommodityView captured by the constructor, and provideModel binds an injected
 * QuotationListModel as GuessCommodityContract.GuessCommodityModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.QuotationListModel;

import app.mvp.contract.GuessCommodityContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuotationSubModule {
    private final GuessCommodityContract.GuessCommodityView view;

    public QuotationSubModule(GuessCommodityContract.GuessCommodityView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GuessCommodityContract.GuessCommodityView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GuessCommodityContract.GuessCommodityModel provideModel(QuotationListModel model) {
        // QuotationListModel needs its own binding in the component's graph for this method to
        // resolve.
        return model;
    }
}
