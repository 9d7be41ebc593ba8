/*
 * Dagger module for PendingOrderContract, with both bindings at @ActivityScope. provideView
 * returns the PendingOrderView passed to the constructor, and provideModel binds
 * MinePendingOrderModel as the contract's PendingOrderModel interface.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import app.mvp.contract.PendingOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MinePendingOrderModule {
    private final PendingOrderContract.PendingOrderView view;

    public MinePendingOrderModule(PendingOrderContract.PendingOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PendingOrderContract.PendingOrderView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PendingOrderContract.PendingOrderModel provideModel(MinePendingOrderModel model) {
        return model;
    }
}
