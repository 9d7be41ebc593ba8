/*
 * Dagger component that combines MineOrderModule with the app-wide AppComponent to inject a
 * MineOrderFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.di.module.MineOrderModule;
import com.smart.dntz.ui.fragment.MineOrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MineOrderModule.class, dependencies = AppComponent.class)
public interface MineOrderComponent {
    /**
     * Call this before the fragment reads any of its injected fields; until then they stay unset.
     */
    void inject(MineOrderFragment fragment);
}
