/*
 * Dagger factory for the WithdrawContractModel binding. Each get() asks modelProvider for a
 * WithdrawModel and hands it to the module's provideWithdrawContractModel. The static method
 * serves callers that already hold both the module and the model.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.WithdrawModel;

import app.mvp.contract.WithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawModule_ProvideWithdrawContractModelFactory implements Factory<WithdrawContract.WithdrawContractModel> {
  private final WithdrawModule module;

  /**
   * This provider is asked again on every get(), so this factory never decides whether the model
   * is shared.
   */
  private final Provider<WithdrawModel> modelProvider;

  public WithdrawModule_ProvideWithdrawContractModelFactory(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.WithdrawContractModel get() {
    // The model is obtained from the provider before the module is called, because the module only
    // forwards what it receives.
    return provideWithdrawContractModel(module, modelProvider.get());
  }

  public static WithdrawModule_ProvideWithdrawContractModelFactory create(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    return new WithdrawModule_ProvideWithdrawContractModelFactory(module, modelProvider);
  }

  public static WithdrawContract.WithdrawContractModel provideWithdrawContractModel(WithdrawModule instance, WithdrawModel model) {
    // If the module returned null, checkNotNullFromProvides throws, and injection fails at this
    // step.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawContractModel(model));
  }
}
