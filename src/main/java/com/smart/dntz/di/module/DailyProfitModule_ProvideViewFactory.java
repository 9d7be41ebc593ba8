/*
 * Supplies the daily-profit view to the dependency graph. get() calls the static provideView,
 * which asks the held DailyProfitModule for its view and refuses a null result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.DailyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DailyProfitModule_ProvideViewFactory implements Factory<DailyProfitContract.DailyProfitView> {
  /**
   * Module whose provideView result is handed back by every get().
   */
  private final DailyProfitModule module;

  public DailyProfitModule_ProvideViewFactory(DailyProfitModule module) {
    this.module = module;
  }

  @Override
  public DailyProfitContract.DailyProfitView get() {
    return provideView(module);
  }

  public static DailyProfitModule_ProvideViewFactory create(DailyProfitModule module) {
    return new DailyProfitModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null, so a missing view fails at injection
   * rather than later.
   */
  public static DailyProfitContract.DailyProfitView provideView(DailyProfitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
