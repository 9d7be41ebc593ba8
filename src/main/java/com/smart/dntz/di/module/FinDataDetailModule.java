/*
 * Binds the data-detail contract for injection. The constructor's view is returned unchanged, and
 * a FinDataDetailModel from the graph is exposed as DataDetailModel, both ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import app.mvp.contract.DataDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FinDataDetailModule {
    private final DataDetailContract.DataDetailView view;

    public FinDataDetailModule(DataDetailContract.DataDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DataDetailContract.DataDetailView provideView() {
        return this.view;
    }

    /**
     * Injection points asking for DataDetailModel receive the concrete FinDataDetailModel.
     */
    @ActivityScope
    @Provides
    public DataDetailContract.DataDetailModel provideModel(FinDataDetailModel model) {
        return model;
    }
}
