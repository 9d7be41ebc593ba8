/*
 * Dagger factory for BankCardContract.BankCardView. Every get() uses the static provideView to
 * return the view held by the NameCertificationModule passed at construction.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.BankCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NameCertificationModule_ProvideViewFactory implements Factory<BankCardContract.BankCardView> {
  private final NameCertificationModule module;

  public NameCertificationModule_ProvideViewFactory(NameCertificationModule module) {
    this.module = module;
  }

  @Override
  public BankCardContract.BankCardView get() {
    return provideView(module);
  }

  public static NameCertificationModule_ProvideViewFactory create(NameCertificationModule module) {
    return new NameCertificationModule_ProvideViewFactory(module);
  }

  public static BankCardContract.BankCardView provideView(NameCertificationModule instance) {
    // provideView returns that field directly, so this fails with NullPointerException when
    // NameCertificationModule was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
