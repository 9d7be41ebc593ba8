/*
 * Binds the financial-data-detail view and model for injection. The view given to the constructor
 * is returned unchanged, and a FinancialDataDetailModel from the graph is exposed as
 * FinancialDataDetailModel2. Both bindings are ActivityScope, so a component of that scope reuses
 * them.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import app.mvp.contract.FinancialDataDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FinancialDataDetailModule {
    private final FinancialDataDetailContract.FinancialDataDetailView view;

    public FinancialDataDetailModule(FinancialDataDetailContract.FinancialDataDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinancialDataDetailContract.FinancialDataDetailView provideView() {
        return this.view;
    }

    /**
     * Maps the concrete model onto the contract type that presenters request.
     */
    @ActivityScope
    @Provides
    public FinancialDataDetailContract.FinancialDataDetailModel2 provideModel(FinancialDataDetailModel model) {
        return model;
    }
}
