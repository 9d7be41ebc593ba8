/*
 * Binds the follow-order-setting view and model for injection. The view passed to the constructor
 * is returned as is, and a FollowOrderSettingModel from the graph is exposed as
 * FollowOrderSettingModel2 through provideModel2. Both bindings carry ActivityScope.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import app.mvp.contract.FollowOrderSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowOrderSettingModule {
    private final FollowOrderSettingContract.FollowOrderSettingView view;

    public FollowOrderSettingModule(FollowOrderSettingContract.FollowOrderSettingView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FollowOrderSettingContract.FollowOrderSettingView provideView() {
        return this.view;
    }

    /**
     * Injection points asking for the contract receive the concrete model object.
     */
    @ActivityScope
    @Provides
    public FollowOrderSettingContract.FollowOrderSettingModel2 provideModel2(FollowOrderSettingModel model) {
        return model;
    }
}
