package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import injection.Component;

import modules.DiscountCouponModule;

import scope.ComponentScope;

/**
 * Scoped component that injects DiscountCouponFragment. AppComponent must be supplied as its
 * dependency.
 */
@ComponentScope
@Component(modules = DiscountCouponModule.class, dependencies = AppComponent.class)
public interface FragmentInjectComponent2 {
    void inject(DiscountCouponFragment fragment);
}
