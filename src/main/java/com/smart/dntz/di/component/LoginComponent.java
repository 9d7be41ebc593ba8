package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import modules.LoginModule;

import scope.ComponentScope;
import dagger.Component;

/**
 * 登录
 */
@ComponentScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    /**
     * Fills LoginActivity's fields from LoginModule and AppComponent bindings.
     */
    void inject(LoginActivity activity);
}
