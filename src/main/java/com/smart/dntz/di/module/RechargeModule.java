/*
 * Dagger module for RechargeContract, with both bindings marked @ActivityScope. provideView
 * returns the RechargeView given to the constructor, and provideModel exposes an injected
 * RechargeModel as RechargeContract.RechargeModel2.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.RechargeModel;

import app.mvp.contract.RechargeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    private final RechargeContract.RechargeView view;

    public RechargeModule(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RechargeContract.RechargeView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RechargeContract.RechargeModel2 provideModel(RechargeModel model) {
        return model;
    }
}
