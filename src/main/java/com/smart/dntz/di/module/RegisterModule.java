/*
 * Dagger module binding LoginContract types at @ActivityScope. provideView returns the LoginView
 * passed at construction, and provideModel2 exposes an injected RegisterModel as
 * LoginContract.LoginModel2.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.RegisterModel;

import app.mvp.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private final LoginContract.LoginView view;

    public RegisterModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginModel2 provideModel2(RegisterModel model) {
        return model;
    }
}
