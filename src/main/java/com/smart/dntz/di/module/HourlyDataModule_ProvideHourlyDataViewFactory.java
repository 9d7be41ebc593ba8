/*
 * Supplies HourlyDataView by calling provideHourlyDataView on the held module for every get(),
 * with no state beyond that module.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HourlyDataModule_ProvideHourlyDataViewFactory implements Factory<HourlyDataContract.HourlyDataView> {
  private final HourlyDataModule module;

  public HourlyDataModule_ProvideHourlyDataViewFactory(HourlyDataModule module) {
    this.module = module;
  }

  @Override
  public HourlyDataContract.HourlyDataView get() {
    return provideHourlyDataView(module);
  }

  public static HourlyDataModule_ProvideHourlyDataViewFactory create(HourlyDataModule module) {
    return new HourlyDataModule_ProvideHourlyDataViewFactory(module);
  }

  public static HourlyDataContract.HourlyDataView provideHourlyDataView(HourlyDataModule instance) {
    // A null view stored in the module is caught here as NullPointerException, not earlier when
    // the module was constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyDataView());
  }
}
