/*
 * Dagger factory for BankCardContract.BankCardModel. get() asks modelProvider for a
 * NameCertificationModel and lets NameCertificationModule.provideModel return it as the interface
 * type; a null result is rejected.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.NameCertificationModel;

import app.mvp.contract.BankCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationModule_ProvideModelFactory implements Factory<BankCardContract.BankCardModel> {
  private final NameCertificationModule module;

  private final Provider<NameCertificationModel> modelProvider;

  public NameCertificationModule_ProvideModelFactory(NameCertificationModule module, Provider<NameCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardContract.BankCardModel get() {
    // A new model exists per call only if modelProvider creates one. This factory adds no caching,
    // so @ActivityScope reuse must come from the component that wraps it.
    return provideModel(module, modelProvider.get());
  }

  public static NameCertificationModule_ProvideModelFactory create(NameCertificationModule module, Provider<NameCertificationModel> modelProvider) {
    return new NameCertificationModule_ProvideModelFactory(module, modelProvider);
  }

  public static BankCardContract.BankCardModel provideModel(NameCertificationModule instance, NameCertificationModel model) {
    // A NullPointerException here means provideModel returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
