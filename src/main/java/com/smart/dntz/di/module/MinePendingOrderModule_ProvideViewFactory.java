/*
 * Dagger factory for PendingOrderContract.PendingOrderView. Its get() delegates to the static
 * provideView, which reads the view held by MinePendingOrderModule on every call.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.PendingOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MinePendingOrderModule_ProvideViewFactory implements Factory<PendingOrderContract.PendingOrderView> {
  private final MinePendingOrderModule module;

  public MinePendingOrderModule_ProvideViewFactory(MinePendingOrderModule module) {
    this.module = module;
  }

  @Override
  public PendingOrderContract.PendingOrderView get() {
    return provideView(module);
  }

  public static MinePendingOrderModule_ProvideViewFactory create(MinePendingOrderModule module) {
    return new MinePendingOrderModule_ProvideViewFactory(module);
  }

  public static PendingOrderContract.PendingOrderView provideView(MinePendingOrderModule instance) {
    // The null check turns a module constructed with a null view into a NullPointerException at
    // injection time, instead of leaving a null field.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
