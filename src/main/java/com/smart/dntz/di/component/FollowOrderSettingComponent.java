package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import injection.ComponentSpec;
import modules.FollowOrderSettingModule;
import scopes.ViewScope;

/**
 * Scoped to ViewScope. Built against AppComponent, with bindings from FollowOrderSettingModule for
 * the settings activity.
 */
@ViewScope
@ComponentSpec(dependencies = AppComponent.class, modules = FollowOrderSettingModule.class)
public interface FollowOrderSettingComponent {
    void inject(FollowOrderSettingActivity followOrderSettingActivity);
}
