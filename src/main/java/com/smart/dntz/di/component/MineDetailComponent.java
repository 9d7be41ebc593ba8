/*
 * Declares an ActivityScope Dagger component, depending on AppComponent and using
 * MineDetailModule, that injects a MineDetailFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineDetailFragment;

import dagger.Component;

import com.smart.dntz.di.module.MineDetailModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineDetailModule.class)
public interface MineDetailComponent {
    void inject(MineDetailFragment fragment);
}
