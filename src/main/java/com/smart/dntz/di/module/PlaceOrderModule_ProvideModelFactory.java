/*
 * Dagger factory for PlaceOrderContract.PlaceOrderModel2. get() obtains a PlaceOrderModel from
 * modelProvider and passes it to PlaceOrderModule.provideModel, which returns the same object
 * typed as the interface; the result is then null-checked.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.PlaceOrderModel;

import app.mvp.contract.PlaceOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModule_ProvideModelFactory implements Factory<PlaceOrderContract.PlaceOrderModel2> {
  private final PlaceOrderModule module;

  private final Provider<PlaceOrderModel> modelProvider;

  public PlaceOrderModule_ProvideModelFactory(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceOrderContract.PlaceOrderModel2 get() {
    // No field caches the result, so @ActivityScope scoping is left to whatever component wraps
    // this factory.
    return provideModel(module, modelProvider.get());
  }

  public static PlaceOrderModule_ProvideModelFactory create(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderModule_ProvideModelFactory(module, modelProvider);
  }

  public static PlaceOrderContract.PlaceOrderModel2 provideModel(PlaceOrderModule instance, PlaceOrderModel model) {
    // Throws NullPointerException if provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
