/*
 * Supplies FollowOrderModel2. get() takes a FollowOrderModel from modelProvider, has the module's
 * provideModel2 return it as the contract, and null-checks it. Every get() calls the provider
 * again.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FollowOrderModel;

import app.mvp.contract.FollowOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderModule_ProvideModel2Factory implements Factory<FollowOrderContract.FollowOrderModel2> {
  private final FollowOrderModule module;

  /**
   * Source of the concrete model, used only when get() runs.
   */
  private final Provider<FollowOrderModel> modelProvider;

  public FollowOrderModule_ProvideModel2Factory(FollowOrderModule module, Provider<FollowOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowOrderContract.FollowOrderModel2 get() {
    return provideModel2(module, modelProvider.get());
  }

  public static FollowOrderModule_ProvideModel2Factory create(FollowOrderModule module, Provider<FollowOrderModel> modelProvider) {
    return new FollowOrderModule_ProvideModel2Factory(module, modelProvider);
  }

  /**
   * Static entry for callers holding both arguments; a null result throws NullPointerException.
   */
  public static FollowOrderContract.FollowOrderModel2 provideModel2(FollowOrderModule instance, FollowOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
