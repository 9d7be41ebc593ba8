/*
 * Dagger factory for TradePasswordContract.TradePasswordView. It holds a ModifyLoginPasswordModule
 * and, on each get(), returns the view that module stores after a null check.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.TradePasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ModifyLoginPasswordModule_ProvideViewFactory implements Factory<TradePasswordContract.TradePasswordView> {
  private final ModifyLoginPasswordModule module;

  public ModifyLoginPasswordModule_ProvideViewFactory(ModifyLoginPasswordModule module) {
    this.module = module;
  }

  @Override
  public TradePasswordContract.TradePasswordView get() {
    return provideView(module);
  }

  public static ModifyLoginPasswordModule_ProvideViewFactory create(ModifyLoginPasswordModule module) {
    return new ModifyLoginPasswordModule_ProvideViewFactory(module);
  }

  public static TradePasswordContract.TradePasswordView provideView(ModifyLoginPasswordModule instance) {
    // provideView returns the constructor argument as is, so a null view given to
    // ModifyLoginPasswordModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
