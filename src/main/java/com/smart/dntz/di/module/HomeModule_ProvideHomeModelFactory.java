/*
 * Produces HomeModel2 for Dagger by taking a HomeModel from modelProvider, passing it through
 * HomeModule.provideHomeModel, and then rejecting a null result.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.HomeModel;

import app.mvp.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.HomeModel2> {
  private final HomeModule module;

  /**
   * Consulted anew on every get() call.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeModel2 get() {
    // Instance get() forwards to the static provideHomeModel, so both entry points share the same
    // null check.
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.HomeModel2 provideHomeModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModel(model));
  }
}
