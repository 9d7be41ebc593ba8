/*
 * Dagger module for the user-name screen. The view comes in through the constructor, and
 * ChangeUserNameModel is exposed as ReportContract.ReportModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ChangeUserNameModel;

import app.mvp.contract.ReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeUserNameModule {
    private final ReportContract.ReportView view;

    public ChangeUserNameModule(ReportContract.ReportView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ReportContract.ReportView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ReportContract.ReportModel provideModel(ChangeUserNameModel model) {
        return model;
    }
}
