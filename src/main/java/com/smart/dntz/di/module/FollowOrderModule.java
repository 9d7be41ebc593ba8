/*
 * Binds the follow-order view and model. The constructor's view is returned unchanged, and a
 * FollowOrderModel from the graph is exposed as FollowOrderModel2 via provideModel2, both
 * ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FollowOrderModel;

import app.mvp.contract.FollowOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowOrderModule {
    private final FollowOrderContract.FollowOrderView view;

    public FollowOrderModule(FollowOrderContract.FollowOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FollowOrderContract.FollowOrderView provideView() {
        return this.view;
    }

    /**
     * Callers requesting the contract get the concrete FollowOrderModel.
     */
    @ActivityScope
    @Provides
    public FollowOrderContract.FollowOrderModel2 provideModel2(FollowOrderModel model) {
        return model;
    }
}
