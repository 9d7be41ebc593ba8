/*
 * Dagger factory that returns the SecurityView held by a SplashModule. get() and the static
 * provideView follow the same checked path.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.SecurityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SplashModule_ProvideViewFactory implements Factory<SecurityContract.SecurityView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SecurityContract.SecurityView get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  public static SecurityContract.SecurityView provideView(SplashModule instance) {
    // The view comes from the module's constructor. A null there surfaces as an exception here on
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
