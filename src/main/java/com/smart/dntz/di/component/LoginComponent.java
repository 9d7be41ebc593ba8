/*
 * Declares an ActivityScope Dagger component that depends on AppComponent, uses LoginModule and
 * injects a LoginActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import com.smart.dntz.di.module.LoginModule;

import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * 登录
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);
}
