/*
 * Dagger module that binds the TradePasswordContract view and model. provideView returns the
 * TradePasswordView captured by the constructor, and provideModel exposes ModifyLoginPasswordModel
 * as TradePasswordContract.TradePasswordModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import app.mvp.contract.TradePasswordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyLoginPasswordModule {
    private final TradePasswordContract.TradePasswordView view;

    public ModifyLoginPasswordModule(TradePasswordContract.TradePasswordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TradePasswordContract.TradePasswordView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TradePasswordContract.TradePasswordModel provideModel(ModifyLoginPasswordModel model) {
        // The ModifyLoginPasswordModel parameter needs its own binding in the component's graph
        // for this method to resolve.
        return model;
    }
}
