/*
 * Declares an ActivityScope Dagger component that depends on AppComponent, installs
 * HtQuoListModule and injects an HtQuoListFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import com.smart.dntz.di.module.HtQuoListModule;

import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

@ActivityScope
@Component(modules = HtQuoListModule.class, dependencies = AppComponent.class)
public interface HtQuoListComponent {
    void inject(HtQuoListFragment fragment);

}
