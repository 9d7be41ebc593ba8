/*
 * Dagger component that combines FollowOrderModule with the app-wide AppComponent to inject a
 * FollowOrderFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.di.module.FollowOrderModule;
import com.smart.dntz.ui.fragment.FollowOrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FollowOrderModule.class, dependencies = AppComponent.class)
public interface FollowOrderComponent {
    /**
     * Call this before the fragment reads any of its injected fields; until then they stay unset.
     */
    void inject(FollowOrderFragment fragment);
}
