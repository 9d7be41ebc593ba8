/*
 * Dagger module for the Withdraw contract at ActivityScope. It returns the WithdrawView given to
 * its constructor and binds WithdrawModel, built by Dagger, as the WithdrawContractModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.WithdrawModel;

import app.mvp.contract.WithdrawContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {
    private final WithdrawContract.WithdrawView view;

    public WithdrawModule(WithdrawContract.WithdrawView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WithdrawContract.WithdrawView provideWithdrawView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public WithdrawContract.WithdrawContractModel provideWithdrawContractModel(WithdrawModel model) {
        return model;
    }
}
