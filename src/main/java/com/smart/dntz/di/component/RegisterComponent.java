/*
 * Dagger component interface that fills RegisterActivity's fields from AppComponent and
 * RegisterModule, with ActivityScope bindings cached per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

import dagger.Component;
import com.smart.dntz.di.module.RegisterModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);
}
