/*
 * Dagger factory that returns the MasterView held by a WeeklyProfitModule. Both get() and the
 * static provideMasterView end in the same null check.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MasterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WeeklyProfitModule_ProvideMasterViewFactory implements Factory<MasterContract.MasterView> {
  private final WeeklyProfitModule module;

  public WeeklyProfitModule_ProvideMasterViewFactory(WeeklyProfitModule module) {
    this.module = module;
  }

  @Override
  public MasterContract.MasterView get() {
    return provideMasterView(module);
  }

  public static WeeklyProfitModule_ProvideMasterViewFactory create(WeeklyProfitModule module) {
    return new WeeklyProfitModule_ProvideMasterViewFactory(module);
  }

  public static MasterContract.MasterView provideMasterView(WeeklyProfitModule instance) {
    // The view was fixed by the module's constructor. If it was null, this call throws rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterView());
  }
}
