/*
 * Dagger factory for the SettingsModel2 binding. Each get() fetches a TradeModel from
 * modelProvider and passes it to TradeFragmentModule.provideModel2. The static provideModel2 does
 * the same for a caller that already has the model.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.TradeModel;

import app.mvp.contract.SettingsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeFragmentModule_ProvideModel2Factory implements Factory<SettingsContract.SettingsModel2> {
  private final TradeFragmentModule module;

  /**
   * This provider is called on every get(), so reuse of the TradeModel depends only on how the
   * component scopes it.
   */
  private final Provider<TradeModel> modelProvider;

  public TradeFragmentModule_ProvideModel2Factory(TradeFragmentModule module, Provider<TradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.SettingsModel2 get() {
    return provideModel2(module, modelProvider.get());
  }

  public static TradeFragmentModule_ProvideModel2Factory create(TradeFragmentModule module, Provider<TradeModel> modelProvider) {
    return new TradeFragmentModule_ProvideModel2Factory(module, modelProvider);
  }

  public static SettingsContract.SettingsModel2 provideModel2(TradeFragmentModule instance, TradeModel model) {
    // If the module hands back null, this throws, so no null SettingsModel2 is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
