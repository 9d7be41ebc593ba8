/*
 * Dagger factory for the MasterModel binding. Each get() draws a WeeklyProfitModel from
 * modelProvider and passes it through WeeklyProfitModule.provideMasterModel. The static method
 * allows direct use when the model is already known.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.WeeklyProfitModel;

import app.mvp.contract.MasterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyProfitModule_ProvideMasterModelFactory implements Factory<MasterContract.MasterModel> {
  private final WeeklyProfitModule module;

  /**
   * This provider is called on every get(). Any caching of the model lives in the provider or the
   * component, not in this factory.
   */
  private final Provider<WeeklyProfitModel> modelProvider;

  public WeeklyProfitModule_ProvideMasterModelFactory(WeeklyProfitModule module, Provider<WeeklyProfitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MasterContract.MasterModel get() {
    return provideMasterModel(module, modelProvider.get());
  }

  public static WeeklyProfitModule_ProvideMasterModelFactory create(WeeklyProfitModule module, Provider<WeeklyProfitModel> modelProvider) {
    return new WeeklyProfitModule_ProvideMasterModelFactory(module, modelProvider);
  }

  public static MasterContract.MasterModel provideMasterModel(WeeklyProfitModule instance, WeeklyProfitModel model) {
    // A null return from the module throws here instead of injecting a missing model.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterModel(model));
  }
}
