/*
 * Binds the financial-data view and model. The view is the constructor argument returned as is,
 * and a FinancialDataModel from the graph is exposed as FinancialDataModel2, both scoped with
 * ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialDataModel;

import app.mvp.contract.FinancialDataContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FinancialDataModule {
    private final FinancialDataContract.FinancialDataView view;

    public FinancialDataModule(FinancialDataContract.FinancialDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinancialDataContract.FinancialDataView provideView() {
        return this.view;
    }

    /**
     * Consumers of the contract receive the concrete model object itself.
     */
    @ActivityScope
    @Provides
    public FinancialDataContract.FinancialDataModel2 provideModel(FinancialDataModel model) {
        return model;
    }
}
