/*
 * Binds the HourlyData contract types: the view instance comes from the constructor, and
 * HourlyDataModel2 is filled by an injected HourlyDataModel returned without wrapping.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HourlyDataModel;

import app.mvp.contract.HourlyDataContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HourlyDataModule {
    private final HourlyDataContract.HourlyDataView view;

    public HourlyDataModule(HourlyDataContract.HourlyDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HourlyDataContract.HourlyDataView provideHourlyDataView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public HourlyDataContract.HourlyDataModel2 provideHourlyDataModel(HourlyDataModel model) {
        // No copy or adapter is made; callers of HourlyDataModel2 share the injected model object.
        return model;
    }
}
