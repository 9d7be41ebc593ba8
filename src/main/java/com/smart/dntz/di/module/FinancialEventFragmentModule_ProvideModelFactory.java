/*
 * Supplies FinancialEventModel2. get() obtains a FinancialEventModel from modelProvider, lets the
 * module's provideModel return it as the contract, and null-checks the result. Each get() triggers
 * a new provider call, so reuse of the model is decided by that provider.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FinancialEventModel;

import app.mvp.contract.FinancialEventContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventFragmentModule_ProvideModelFactory implements Factory<FinancialEventContract.FinancialEventModel2> {
  private final FinancialEventFragmentModule module;

  /**
   * Source of the concrete model; it is not asked for anything until get().
   */
  private final Provider<FinancialEventModel> modelProvider;

  public FinancialEventFragmentModule_ProvideModelFactory(FinancialEventFragmentModule module, Provider<FinancialEventModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialEventContract.FinancialEventModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static FinancialEventFragmentModule_ProvideModelFactory create(FinancialEventFragmentModule module, Provider<FinancialEventModel> modelProvider) {
    return new FinancialEventFragmentModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a module and a model; a null return throws
   * NullPointerException.
   */
  public static FinancialEventContract.FinancialEventModel2 provideModel(FinancialEventFragmentModule instance, FinancialEventModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
