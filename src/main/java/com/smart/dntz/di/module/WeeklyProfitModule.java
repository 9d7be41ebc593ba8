/*
 * Dagger module for the Master contract at ActivityScope. It returns the MasterView given at
 * construction and exposes WeeklyProfitModel, built by Dagger, as the MasterModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.WeeklyProfitModel;

import app.mvp.contract.MasterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WeeklyProfitModule {
    private final MasterContract.MasterView view;

    public WeeklyProfitModule(MasterContract.MasterView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MasterContract.MasterView provideMasterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MasterContract.MasterModel provideMasterModel(WeeklyProfitModel model) {
        return model;
    }
}
