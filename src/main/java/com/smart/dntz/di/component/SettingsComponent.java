/*
 * Dagger component interface that injects SettingsActivity from AppComponent's bindings plus
 * SettingsModule, with ActivityScope bindings kept per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

import dagger.Component;
import com.smart.dntz.di.module.SettingsModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {
    void inject(SettingsActivity settingsActivity);
}
