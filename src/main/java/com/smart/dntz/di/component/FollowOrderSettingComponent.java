/*
 * Dagger component interface that injects FollowOrderSettingActivity, taking bindings from
 * AppComponent and FollowOrderSettingModule, with ActivityScope bindings held once per component
 * instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import dagger.Component;
import com.smart.dntz.di.module.FollowOrderSettingModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowOrderSettingModule.class)
public interface FollowOrderSettingComponent {
    void inject(FollowOrderSettingActivity followOrderSettingActivity);
}
