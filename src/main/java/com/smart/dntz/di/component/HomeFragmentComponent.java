/*
 * Declares an ActivityScope Dagger component that injects HomeFragment, using HomeModule together
 * with bindings from the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import com.smart.dntz.di.module.HomeModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {HomeModule.class}, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
