/*
 * Binds the GainSquare contract types: the view comes from the instance passed to the constructor,
 * and the model interface is satisfied by an injected GainSquareModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.GainSquareModel;

import app.mvp.contract.GainSquareContract;

import dagger.Module;
import dagger.Provides;

@Module
public class GainSquareModule {
    private final GainSquareContract.GainSquareView view;

    public GainSquareModule(GainSquareContract.GainSquareView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GainSquareContract.GainSquareView provideGainSquareView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GainSquareContract.GainSquareModel2 provideGainSquareModel2(GainSquareModel model) {
        // GainSquareModel is returned as-is under the GainSquareModel2 type, so it must implement
        // that interface.
        return model;
    }
}
