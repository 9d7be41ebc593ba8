/*
 * Gives Dagger HourlyDataModel2 by getting an HourlyDataModel from modelProvider, handing it to
 * HourlyDataModule.provideHourlyDataModel, and checking the result for null before returning it.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.HourlyDataModel;

import app.mvp.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataModule_ProvideHourlyDataModelFactory implements Factory<HourlyDataContract.HourlyDataModel2> {
  private final HourlyDataModule module;

  /**
   * Read on each get(); whether repeated calls share one model depends on this provider.
   */
  private final Provider<HourlyDataModel> modelProvider;

  public HourlyDataModule_ProvideHourlyDataModelFactory(HourlyDataModule module, Provider<HourlyDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HourlyDataContract.HourlyDataModel2 get() {
    return provideHourlyDataModel(module, modelProvider.get());
  }

  public static HourlyDataModule_ProvideHourlyDataModelFactory create(HourlyDataModule module, Provider<HourlyDataModel> modelProvider) {
    return new HourlyDataModule_ProvideHourlyDataModelFactory(module, modelProvider);
  }

  public static HourlyDataContract.HourlyDataModel2 provideHourlyDataModel(HourlyDataModule instance, HourlyDataModel model) {
    // Throws NullPointerException if the module returns null; otherwise the model is returned as
    // the interface type.
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyDataModel(model));
  }
}
