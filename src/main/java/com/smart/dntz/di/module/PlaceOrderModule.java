/*
 * Dagger module for PlaceOrderContract, with both bindings under @ActivityScope. It stores the
 * PlaceOrderView given at construction and returns it from provideView, while provideModel exposes
 * an injected PlaceOrderModel as PlaceOrderContract.PlaceOrderModel2.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import app.mvp.contract.PlaceOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaceOrderModule {
    private final PlaceOrderContract.PlaceOrderView view;

    public PlaceOrderModule(PlaceOrderContract.PlaceOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PlaceOrderContract.PlaceOrderView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PlaceOrderContract.PlaceOrderModel2 provideModel(PlaceOrderModel model) {
        return model;
    }
}
