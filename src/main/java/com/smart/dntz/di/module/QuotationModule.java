/*
 * Dagger module binding MarketChannelContract types, both marked @ActivityScope. provideView
 * returns the MarketChannelView passed to the constructor, and provideModel presents an injected
 * QuotationModel as MarketChannelContract.MarketChannelModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.QuotationModel;

import app.mvp.contract.MarketChannelContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuotationModule {
    private final MarketChannelContract.MarketChannelView view;

    public QuotationModule(MarketChannelContract.MarketChannelView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MarketChannelContract.MarketChannelView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MarketChannelContract.MarketChannelModel provideModel(QuotationModel model) {
        return model;
    }
}
