/*
 * Binds the financial-event view and model for injection. The constructor's view is returned
 * unchanged, and a FinancialEventModel from the graph is exposed as FinancialEventModel2. Both
 * bindings use ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialEventModel;

import app.mvp.contract.FinancialEventContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FinancialEventFragmentModule {
    private final FinancialEventContract.FinancialEventView view;

    public FinancialEventFragmentModule(FinancialEventContract.FinancialEventView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinancialEventContract.FinancialEventView provideView() {
        return this.view;
    }

    /**
     * Requests for the contract receive the concrete FinancialEventModel.
     */
    @ActivityScope
    @Provides
    public FinancialEventContract.FinancialEventModel2 provideModel(FinancialEventModel model) {
        return model;
    }
}
