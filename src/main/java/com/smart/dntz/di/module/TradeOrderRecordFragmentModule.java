/*
 * Dagger module for the TradeRecord contract at ActivityScope. It returns the TradeRecordView
 * given to its constructor and binds TradeOrderRecordModel, created by Dagger, as the
 * TradeRecordModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import app.mvp.contract.TradeRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeOrderRecordFragmentModule {
    private final TradeRecordContract.TradeRecordView view;

    public TradeOrderRecordFragmentModule(TradeRecordContract.TradeRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TradeRecordContract.TradeRecordView provideTradeRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TradeRecordContract.TradeRecordModel provideTradeRecordModel(TradeOrderRecordModel model) {
        return model;
    }
}
