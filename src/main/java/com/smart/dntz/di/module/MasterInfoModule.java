/*
 * Binds the MasterInfo contract types: the view is the object passed to the constructor, and
 * MasterInfoModel2 is filled by an injected MasterInfoModel returned unchanged.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MasterInfoModel;

import app.mvp.contract.MasterInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MasterInfoModule {
    private final MasterInfoContract.MasterInfoView view;

    public MasterInfoModule(MasterInfoContract.MasterInfoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MasterInfoContract.MasterInfoView provideMasterInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MasterInfoContract.MasterInfoModel2 provideMasterInfoModel(MasterInfoModel model) {
        // No wrapping happens, so MasterInfoModel must implement MasterInfoModel2 for this to
        // compile.
        return model;
    }
}
