/*
 * Dagger factory that returns the ResetPasswordView held by a SettingsModule. Every get() goes
 * through the static provideView, which checks the result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.ResetPasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingsModule_ProvideViewFactory implements Factory<ResetPasswordContract.ResetPasswordView> {
  private final SettingsModule module;

  public SettingsModule_ProvideViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordContract.ResetPasswordView get() {
    return provideView(module);
  }

  public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
    return new SettingsModule_ProvideViewFactory(module);
  }

  public static ResetPasswordContract.ResetPasswordView provideView(SettingsModule instance) {
    // The view was fixed when the module was constructed. If that view was null, this call throws
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
