/*
 * Dagger factory that returns the SettingsView held by a TradeFragmentModule. Both get() and the
 * static provideView pass through a null check.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.SettingsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TradeFragmentModule_ProvideViewFactory implements Factory<SettingsContract.SettingsView> {
  private final TradeFragmentModule module;

  public TradeFragmentModule_ProvideViewFactory(TradeFragmentModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.SettingsView get() {
    return provideView(module);
  }

  public static TradeFragmentModule_ProvideViewFactory create(TradeFragmentModule module) {
    return new TradeFragmentModule_ProvideViewFactory(module);
  }

  public static SettingsContract.SettingsView provideView(TradeFragmentModule instance) {
    // The view was fixed when the module was built. If it was null, this throws instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
