/*
 * Dagger factory for PlaceOrderContract.PlaceOrderView that, on every get(), returns the view
 * stored in the PlaceOrderModule it was created with.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.PlaceOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlaceOrderModule_ProvideViewFactory implements Factory<PlaceOrderContract.PlaceOrderView> {
  private final PlaceOrderModule module;

  public PlaceOrderModule_ProvideViewFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public PlaceOrderContract.PlaceOrderView get() {
    return provideView(module);
  }

  public static PlaceOrderModule_ProvideViewFactory create(PlaceOrderModule module) {
    return new PlaceOrderModule_ProvideViewFactory(module);
  }

  public static PlaceOrderContract.PlaceOrderView provideView(PlaceOrderModule instance) {
    // provideView returns the constructor argument directly, so a null view given to
    // PlaceOrderModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
