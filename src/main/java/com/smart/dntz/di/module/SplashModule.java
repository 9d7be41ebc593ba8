/*
 * Dagger module for the Security contract at ActivityScope. It returns the SecurityView given to
 * its constructor and binds SplashModel, built by Dagger, as the SecurityModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.SplashModel;

import app.mvp.contract.SecurityContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private final SecurityContract.SecurityView view;

    public SplashModule(SecurityContract.SecurityView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SecurityContract.SecurityView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SecurityContract.SecurityModel provideModel2(SplashModel model) {
        return model;
    }
}
