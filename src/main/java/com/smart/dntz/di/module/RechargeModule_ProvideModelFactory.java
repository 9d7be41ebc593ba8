/*
 * Dagger factory for RechargeContract.RechargeModel2. Each get() asks modelProvider for a
 * RechargeModel and passes it through RechargeModule.provideModel, which returns the same object;
 * a null result is rejected.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.RechargeModel;

import app.mvp.contract.RechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModule_ProvideModelFactory implements Factory<RechargeContract.RechargeModel2> {
  private final RechargeModule module;

  private final Provider<RechargeModel> modelProvider;

  public RechargeModule_ProvideModelFactory(RechargeModule module, Provider<RechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.RechargeModel2 get() {
    // This factory holds no instance, so any @ActivityScope reuse must come from the component
    // that wraps it.
    return provideModel(module, modelProvider.get());
  }

  public static RechargeModule_ProvideModelFactory create(RechargeModule module, Provider<RechargeModel> modelProvider) {
    return new RechargeModule_ProvideModelFactory(module, modelProvider);
  }

  public static RechargeContract.RechargeModel2 provideModel(RechargeModule instance, RechargeModel model) {
    // A NullPointerException here means provideModel returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
