/*
 * Dagger component interface that injects SplashActivity using AppComponent and SplashModule, with
 * ActivityScope bindings cached per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;

import dagger.Component;
import com.smart.dntz.di.module.SplashModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
      void inject(SplashActivity splashActivity);
}
