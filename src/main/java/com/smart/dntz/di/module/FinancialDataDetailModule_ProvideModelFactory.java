/*
 * Supplies FinancialDataDetailModel2. get() pulls a FinancialDataDetailModel from modelProvider,
 * hands it to the module's provideModel, and returns the result only if it is not null. Each get()
 * asks the provider again, so any sharing of the model depends on that provider.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import app.mvp.contract.FinancialDataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailModule_ProvideModelFactory implements Factory<FinancialDataDetailContract.FinancialDataDetailModel2> {
  private final FinancialDataDetailModule module;

  /**
   * Source of the concrete model passed to provideModel; it is not touched until get() runs.
   */
  private final Provider<FinancialDataDetailModel> modelProvider;

  public FinancialDataDetailModule_ProvideModelFactory(FinancialDataDetailModule module, Provider<FinancialDataDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataDetailContract.FinancialDataDetailModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static FinancialDataDetailModule_ProvideModelFactory create(FinancialDataDetailModule module, Provider<FinancialDataDetailModel> modelProvider) {
    return new FinancialDataDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static, so callers holding a module and model can skip the factory; a null from the module
   * throws NullPointerException.
   */
  public static FinancialDataDetailContract.FinancialDataDetailModel2 provideModel(FinancialDataDetailModule instance, FinancialDataDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
