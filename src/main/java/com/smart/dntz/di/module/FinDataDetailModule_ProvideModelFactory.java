/*
 * Supplies DataDetailModel. get() takes a FinDataDetailModel from modelProvider, has the module's
 * provideModel return it as the contract, and null-checks it. The provider is queried on each
 * get(), so reuse of the model is up to that provider.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FinDataDetailModel;

import app.mvp.contract.DataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailModule_ProvideModelFactory implements Factory<DataDetailContract.DataDetailModel> {
  private final FinDataDetailModule module;

  /**
   * Source of the concrete model, used only when get() runs.
   */
  private final Provider<FinDataDetailModel> modelProvider;

  public FinDataDetailModule_ProvideModelFactory(FinDataDetailModule module, Provider<FinDataDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataDetailContract.DataDetailModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static FinDataDetailModule_ProvideModelFactory create(FinDataDetailModule module, Provider<FinDataDetailModel> modelProvider) {
    return new FinDataDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold both arguments; a null result throws
   * NullPointerException.
   */
  public static DataDetailContract.DataDetailModel provideModel(FinDataDetailModule instance, FinDataDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
