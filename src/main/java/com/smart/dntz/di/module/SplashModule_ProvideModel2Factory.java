/*
 * Dagger factory for the SecurityModel binding. Each get() draws a SplashModel from modelProvider
 * and routes it through SplashModule.provideModel2. The static method can also be called with a
 * model already in hand.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.SplashModel;

import app.mvp.contract.SecurityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashModule_ProvideModel2Factory implements Factory<SecurityContract.SecurityModel> {
  private final SplashModule module;

  /**
   * This provider is consulted on every get(). Any reuse of the model comes from the provider, not
   * from this factory.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideModel2Factory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityContract.SecurityModel get() {
    return provideModel2(module, modelProvider.get());
  }

  public static SplashModule_ProvideModel2Factory create(SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideModel2Factory(module, modelProvider);
  }

  public static SecurityContract.SecurityModel provideModel2(SplashModule instance, SplashModel model) {
    // A null from the module makes checkNotNullFromProvides throw, so injection fails at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
