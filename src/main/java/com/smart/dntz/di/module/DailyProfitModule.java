/*
 * Dagger module for daily profit. The view comes in through the constructor, and DailyProfitModel
 * is exposed as the contract type DailyProfitContract.DailyProfitModel2.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.DailyProfitModel;

import app.mvp.contract.DailyProfitContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyProfitModule {
    private final DailyProfitContract.DailyProfitView view;

    public DailyProfitModule(DailyProfitContract.DailyProfitView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DailyProfitContract.DailyProfitView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public DailyProfitContract.DailyProfitModel2 provideModel(DailyProfitModel model) {
        return model;
    }
}
