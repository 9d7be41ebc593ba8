package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.PendingOrderFragment;

import dagger.Component;

import com.smart.dntz.di.module.MinePendingOrderModule;

import com.jess.arms.di.scope.ActivityScope;

/**
 * ViewScope component; an AppComponent and MinePendingOrderModule are needed to inject
 * PendingOrderFragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MinePendingOrderModule.class)
public interface MinePendingOrderComponent {
    void inject(PendingOrderFragment fragment);
}
