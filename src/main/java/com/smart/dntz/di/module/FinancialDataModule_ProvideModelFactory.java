/*
 * Supplies FinancialDataModel2. get() takes a FinancialDataModel from modelProvider, passes it
 * through the module's provideModel, and returns it after a null check. The provider is consulted
 * anew on every get().
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FinancialDataModel;

import app.mvp.contract.FinancialDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataModule_ProvideModelFactory implements Factory<FinancialDataContract.FinancialDataModel2> {
  private final FinancialDataModule module;

  /**
   * Yields the concrete model; it is used only inside get().
   */
  private final Provider<FinancialDataModel> modelProvider;

  public FinancialDataModule_ProvideModelFactory(FinancialDataModule module, Provider<FinancialDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataContract.FinancialDataModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static FinancialDataModule_ProvideModelFactory create(FinancialDataModule module, Provider<FinancialDataModel> modelProvider) {
    return new FinancialDataModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Works without a factory instance; throws NullPointerException when the module returns null.
   */
  public static FinancialDataContract.FinancialDataModel2 provideModel(FinancialDataModule instance, FinancialDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
