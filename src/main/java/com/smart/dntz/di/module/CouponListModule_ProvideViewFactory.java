/*
 * Dagger-generated factory that returns the CouponView stored in a CouponListModule and rejects
 * null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.CouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponListModule_ProvideViewFactory implements Factory<CouponContract.CouponView> {
  private final CouponListModule module;

  public CouponListModule_ProvideViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.CouponView get() {
    return provideView(module);
  }

  public static CouponListModule_ProvideViewFactory create(CouponListModule module) {
    return new CouponListModule_ProvideViewFactory(module);
  }

  public static CouponContract.CouponView provideView(CouponListModule instance) {
    // If the module was built with a null view, this throws here at injection time rather than
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
