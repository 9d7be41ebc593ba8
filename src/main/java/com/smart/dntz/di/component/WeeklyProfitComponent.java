/*
 * Declares an ActivityScope Dagger component that injects WeeklyProfitFragment, using
 * WeeklyProfitModule plus bindings from the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import com.smart.dntz.di.module.WeeklyProfitModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {WeeklyProfitModule.class}, dependencies = AppComponent.class)
public interface WeeklyProfitComponent {
    void inject(WeeklyProfitFragment fragment);
}
