/*
 * Dagger component interface that injects DiscountCouponFragment, using DiscountCouponModule and
 * the app-wide AppComponent, within the activity scope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import dagger.Component;

import com.smart.dntz.di.module.DiscountCouponModule;

import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = DiscountCouponModule.class, dependencies = AppComponent.class)
public interface FragmentInjectComponent2 {
    void inject(DiscountCouponFragment fragment);
}
