package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.CouponListFragment;

import dagger.Component;
import module.CouponListModule;
import scope.ComponentScope;

/**
 * Despite its name, this component only injects CouponListFragment, using CouponListModule.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {CouponListModule.class})
public interface FragmentComponent {
  void inject(CouponListFragment paramCouponListFragment);
}
