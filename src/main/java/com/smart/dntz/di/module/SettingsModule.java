/*
 * Dagger module that binds the ResetPassword contract for an ActivityScope component. The view is
 * fixed when the module is constructed, so the module must be built before the component is. The
 * model binding is SettingsModel, which Dagger builds itself.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.SettingsModel;

import app.mvp.contract.ResetPasswordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    private final ResetPasswordContract.ResetPasswordView view;

    public SettingsModule(ResetPasswordContract.ResetPasswordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ResetPasswordContract.ResetPasswordView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ResetPasswordContract.ResetPasswordModel provideModel2(SettingsModel model) {
        return model;
    }
}
