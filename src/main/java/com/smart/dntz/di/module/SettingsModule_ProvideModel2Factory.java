/*
 * Dagger factory for the ResetPasswordModel binding. Each get() takes a SettingsModel from its
 * provider and passes it through SettingsModule.provideModel2. The static provideModel2 lets
 * generated code call the module directly with a model it already holds.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.SettingsModel;

import app.mvp.contract.ResetPasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvideModel2Factory implements Factory<ResetPasswordContract.ResetPasswordModel> {
  private final SettingsModule module;

  /**
   * This provider is asked on every get(), so whether the model is reused depends on the provider
   * the component passes in.
   */
  private final Provider<SettingsModel> modelProvider;

  public SettingsModule_ProvideModel2Factory(SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPasswordContract.ResetPasswordModel get() {
    return provideModel2(module, modelProvider.get());
  }

  public static SettingsModule_ProvideModel2Factory create(SettingsModule module, Provider<SettingsModel> modelProvider) {
    return new SettingsModule_ProvideModel2Factory(module, modelProvider);
  }

  public static ResetPasswordContract.ResetPasswordModel provideModel2(SettingsModule instance, SettingsModel model) {
    // A null from the module throws here instead of reaching the presenter as the model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
