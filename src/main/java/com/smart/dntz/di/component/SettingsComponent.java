package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

import injection.ComponentSpec;
import modules.SettingsModule;
import scopes.ViewScope;

@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {
    void inject(SettingsActivity settingsActivity);
}
