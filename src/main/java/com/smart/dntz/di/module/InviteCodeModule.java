/*
 * Binds the InviteCode contract types: the view is the constructor argument, and InviteCodeModel2
 * is satisfied by an injected InviteCodeModel returned unchanged.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.InviteCodeModel;

import app.mvp.contract.InviteCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteCodeModule {
    /**
     * Set once and never reassigned; every view request through this module yields this same
     * object.
     */
    private final InviteCodeContract.InviteCodeView view;

    public InviteCodeModule(InviteCodeContract.InviteCodeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InviteCodeContract.InviteCodeView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public InviteCodeContract.InviteCodeModel2 provideModel(InviteCodeModel model) {
        return model;
    }
}
