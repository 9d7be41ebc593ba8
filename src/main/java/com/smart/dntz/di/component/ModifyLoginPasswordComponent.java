package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

import dagger.Component;

import module.ModifyLoginPasswordModule;

import scope.ViewScope;

/**
 * ViewScope component; requires an AppComponent and ModifyLoginPasswordModule to inject
 * ModifyLoginPasswordActivity.
 */
@ViewScope
@Component(dependencies = AppComponent.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity activity);

}
