package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;

import dagger.Component;

import module.MinePendingOrderModule;

import scope.ViewScope;

/**
 * ViewScope component; an AppComponent and MinePendingOrderModule are needed to inject
 * MinePendingOrderFragment.
 */
@ViewScope
@Component(dependencies = AppComponent.class, modules = MinePendingOrderModule.class)
public interface MinePendingOrderComponent {
    void inject(MinePendingOrderFragment fragment);
}
