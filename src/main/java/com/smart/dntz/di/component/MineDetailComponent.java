package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineDetailFragment;

import dagger.Component;

import module.MineDetailModule;

import scope.ViewScope;

/**
 * ViewScope component; requires an AppComponent and MineDetailModule to inject MineDetailFragment.
 */
@ViewScope
@Component(dependencies = AppComponent.class, modules = MineDetailModule.class)
public interface MineDetailComponent {
    void inject(MineDetailFragment fragment);
}
