/*
 * Dagger module binding BankCardContract types at @ActivityScope. provideView hands back the
 * BankCardView supplied at construction, and provideModel presents an injected
 * NameCertificationModel as BankCardContract.BankCardModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.NameCertificationModel;

import app.mvp.contract.BankCardContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NameCertificationModule {
    private final BankCardContract.BankCardView view;

    public NameCertificationModule(BankCardContract.BankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BankCardContract.BankCardView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public BankCardContract.BankCardModel provideModel(NameCertificationModel model) {
        return model;
    }
}
