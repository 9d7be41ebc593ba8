/*
 * Declares an ActivityScope Dagger component that injects HourlyDataFragment from HourlyDataModule
 * and bindings exposed by the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import com.smart.dntz.di.module.HourlyDataModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {HourlyDataModule.class}, dependencies = AppComponent.class)
public interface HourlyDataComponent {
    void inject(HourlyDataFragment fragment);
}
