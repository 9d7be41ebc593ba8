/*
 * Supplies FinDataModel2. get() obtains a FinDataModel from modelProvider, passes it through the
 * module's provideModel, and returns it after a null check, calling the provider afresh each time.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FinDataModel;

import app.mvp.contract.FinDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataModule_ProvideModelFactory implements Factory<FinDataContract.FinDataModel2> {
  private final FinDataModule module;

  /**
   * Provides the concrete model; it is read only in get().
   */
  private final Provider<FinDataModel> modelProvider;

  public FinDataModule_ProvideModelFactory(FinDataModule module, Provider<FinDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinDataContract.FinDataModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static FinDataModule_ProvideModelFactory create(FinDataModule module, Provider<FinDataModel> modelProvider) {
    return new FinDataModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory; throws NullPointerException if the module returns null.
   */
  public static FinDataContract.FinDataModel2 provideModel(FinDataModule instance, FinDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
