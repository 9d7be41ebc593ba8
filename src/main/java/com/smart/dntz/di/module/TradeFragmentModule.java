/*
 * Dagger module for the Settings contract at ActivityScope. It returns the SettingsView given at
 * construction and exposes TradeModel, built by Dagger, as SettingsModel2.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.TradeModel;

import app.mvp.contract.SettingsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeFragmentModule {
    private final SettingsContract.SettingsView view;

    public TradeFragmentModule(SettingsContract.SettingsView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettingsContract.SettingsView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SettingsContract.SettingsModel2 provideModel2(TradeModel model) {
        return model;
    }
}
