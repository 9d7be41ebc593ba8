/*
 * Binds the LoginContract2 view and model types: the view comes from the constructor, and
 * LoginModel2 is met by an injected LoginModel returned without change.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.LoginModel;

import app.mvp.contract.LoginContract2;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private final LoginContract2.LoginView view;

    public LoginModule(LoginContract2.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract2.LoginView provideLoginView() {
        return this.view;
    }

    /**
     * LoginModel is passed through unchanged, so it must implement LoginModel2.
     */
    @ActivityScope
    @Provides
    public LoginContract2.LoginModel2 provideLoginModel(LoginModel model) {
        return model;
    }
}
