/*
 * Hands out the discount-coupon view. get() calls the static provideView on the stored module and
 * returns the view only when it is not null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.DiscountCouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DiscountCouponModule_ProvideViewFactory implements Factory<DiscountCouponContract.DiscountCouponView> {
  /**
   * Fixed at construction; every get() reads the view from this same module.
   */
  private final DiscountCouponModule module;

  public DiscountCouponModule_ProvideViewFactory(DiscountCouponModule module) {
    this.module = module;
  }

  @Override
  public DiscountCouponContract.DiscountCouponView get() {
    return provideView(module);
  }

  public static DiscountCouponModule_ProvideViewFactory create(DiscountCouponModule module) {
    return new DiscountCouponModule_ProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException instead of
   * injecting null.
   */
  public static DiscountCouponContract.DiscountCouponView provideView(DiscountCouponModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
