/*
 * Dagger factory for PendingOrderContract.PendingOrderModel. get() fetches a MinePendingOrderModel
 * from modelProvider and routes it through the static provideModel, which calls the module method
 * and null-checks what comes back.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MinePendingOrderModel;

import app.mvp.contract.PendingOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModule_ProvideModelFactory implements Factory<PendingOrderContract.PendingOrderModel> {
  private final MinePendingOrderModule module;

  private final Provider<MinePendingOrderModel> modelProvider;

  public MinePendingOrderModule_ProvideModelFactory(MinePendingOrderModule module, Provider<MinePendingOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PendingOrderContract.PendingOrderModel get() {
    // No instance is stored here, so two get() calls yield one object only if modelProvider itself
    // returns the same one.
    return provideModel(module, modelProvider.get());
  }

  public static MinePendingOrderModule_ProvideModelFactory create(MinePendingOrderModule module, Provider<MinePendingOrderModel> modelProvider) {
    return new MinePendingOrderModule_ProvideModelFactory(module, modelProvider);
  }

  public static PendingOrderContract.PendingOrderModel provideModel(MinePendingOrderModule instance, MinePendingOrderModel model) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
