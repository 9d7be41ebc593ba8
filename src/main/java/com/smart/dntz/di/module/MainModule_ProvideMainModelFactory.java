/*
 * Produces MainModel2 for Dagger by getting a MainModel from modelProvider, passing it through
 * MainModule.provideMainModel, and rejecting a null result.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MainModel;

import app.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.MainModel2> {
  private final MainModule module;

  /**
   * Read again on each get(); sharing of the model across calls depends on the provider, not on
   * this class.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.MainModel2 get() {
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.MainModel2 provideMainModel(MainModule instance, MainModel model) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
