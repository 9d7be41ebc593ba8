/*
 * Binds the fin-data view and model. The view comes from the constructor, and a FinDataModel from
 * the graph is exposed as FinDataModel2, both under ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinDataModel;

import app.mvp.contract.FinDataContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FinDataModule {
    private final FinDataContract.FinDataView view;

    public FinDataModule(FinDataContract.FinDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinDataContract.FinDataView provideView() {
        return this.view;
    }

    /**
     * Contract type and concrete type differ only in name here; the same object is returned.
     */
    @ActivityScope
    @Provides
    public FinDataContract.FinDataModel2 provideModel(FinDataModel model) {
        return model;
    }
}
