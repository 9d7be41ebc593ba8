/*
 * Dagger factory for RechargeContract.RechargeView that returns the view held by its
 * RechargeModule on every get(), without a cache of its own.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.RechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RechargeModule_ProvideViewFactory implements Factory<RechargeContract.RechargeView> {
  private final RechargeModule module;

  public RechargeModule_ProvideViewFactory(RechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.RechargeView get() {
    return provideView(module);
  }

  public static RechargeModule_ProvideViewFactory create(RechargeModule module) {
    return new RechargeModule_ProvideViewFactory(module);
  }

  public static RechargeContract.RechargeView provideView(RechargeModule instance) {
    // A null view passed to RechargeModule's constructor fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
