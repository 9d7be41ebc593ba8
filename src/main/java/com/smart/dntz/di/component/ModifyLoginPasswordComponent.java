/*
 * Declares an ActivityScope Dagger component that injects a ModifyLoginPasswordActivity, drawing
 * on an AppComponent dependency and ModifyLoginPasswordModule bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

import dagger.Component;

import com.smart.dntz.di.module.ModifyLoginPasswordModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity activity);

}
