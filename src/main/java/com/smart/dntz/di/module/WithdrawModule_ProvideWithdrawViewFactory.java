/*
 * Dagger factory that returns the WithdrawView held by a WithdrawModule. get() and the static
 * provideWithdrawView share one null-checked path.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.WithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WithdrawModule_ProvideWithdrawViewFactory implements Factory<WithdrawContract.WithdrawView> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideWithdrawViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.WithdrawView get() {
    return provideWithdrawView(module);
  }

  public static WithdrawModule_ProvideWithdrawViewFactory create(WithdrawModule module) {
    return new WithdrawModule_ProvideWithdrawViewFactory(module);
  }

  public static WithdrawContract.WithdrawView provideWithdrawView(WithdrawModule instance) {
    // The view comes from the module's constructor. A null there makes this throw when the view is
    // first injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawView());
  }
}
