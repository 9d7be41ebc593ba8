/*
 * Dagger module binding PositionContract types, both marked @ActivityScope. provideView returns
 * the PositionView given to the constructor, and provideModel exposes an injected MineOrderModel
 * as PositionContract.PositionModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MineOrderModel;

import app.mvp.contract.PositionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    private final PositionContract.PositionView view;

    public MineOrderModule(PositionContract.PositionView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PositionContract.PositionView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PositionContract.PositionModel provideModel(MineOrderModel model) {
        return model;
    }
}
