/*
 * Declares an ActivityScope Dagger component that injects a MineFragment, using AppComponent as a
 * dependency plus MineModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineFragment;

import dagger.Component;

import com.smart.dntz.di.module.MineModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);

}
