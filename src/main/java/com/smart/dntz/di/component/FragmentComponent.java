/*
 * Declares the injector for CouponListFragment, whose bindings come from CouponListModule and
 * AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.CouponListFragment;

import dagger.Component;
import com.smart.dntz.di.module.CouponListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {CouponListModule.class})
public interface FragmentComponent {
  // Populates the fragment's injected fields using CouponListModule and the AppComponent's
  // provisions.
  void inject(CouponListFragment paramCouponListFragment);
}
