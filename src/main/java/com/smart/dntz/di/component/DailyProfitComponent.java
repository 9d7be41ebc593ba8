/*
 * Declares an ActivityScope Dagger component that injects a DailyProfitFragment, built from an
 * AppComponent dependency and DailyProfitModule bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DailyProfitFragment;

import dagger.Component;

import com.smart.dntz.di.module.DailyProfitModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DailyProfitModule.class)
public interface DailyProfitComponent {
    void inject(DailyProfitFragment fragment);
}
