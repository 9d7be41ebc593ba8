/*
 * Dagger module for the bank-card screen. The view comes in through the constructor, and
 * ChangeBankCardModel is exposed as WalletContract.WalletModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ChangeBankCardModel;

import app.mvp.contract.WalletContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeBankCardModule {
    private final WalletContract.WalletView view;

    public ChangeBankCardModule(WalletContract.WalletView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WalletContract.WalletView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public WalletContract.WalletModel provideModel(ChangeBankCardModel model) {
        return model;
    }
}
