/*
 * Dagger-generated factory for DailyProfitContract.DailyProfitModel2. get takes a DailyProfitModel
 * from the provider, passes it to the module's provideModel, and checks that the result is not
 * null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.DailyProfitModel;

import app.mvp.contract.DailyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyProfitModule_ProvideModelFactory implements Factory<DailyProfitContract.DailyProfitModel2> {
  private final DailyProfitModule module;

  private final Provider<DailyProfitModel> modelProvider;

  public DailyProfitModule_ProvideModelFactory(DailyProfitModule module, Provider<DailyProfitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailyProfitContract.DailyProfitModel2 get() {
    // Asks the provider for a model on every call. Any scoping is applied by Dagger around this
    // factory.
    return provideModel(module, modelProvider.get());
  }

  public static DailyProfitModule_ProvideModelFactory create(DailyProfitModule module, Provider<DailyProfitModel> modelProvider) {
    return new DailyProfitModule_ProvideModelFactory(module, modelProvider);
  }

  public static DailyProfitContract.DailyProfitModel2 provideModel(DailyProfitModule instance, DailyProfitModel model) {
    // Throws a NullPointerException if the module returns null, because the provides method is not
    // marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
