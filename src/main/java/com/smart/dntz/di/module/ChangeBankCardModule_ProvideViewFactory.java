/*
 * Dagger-generated factory that returns the WalletView stored in a ChangeBankCardModule and
 * rejects null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.WalletContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChangeBankCardModule_ProvideViewFactory implements Factory<WalletContract.WalletView> {
  private final ChangeBankCardModule module;

  public ChangeBankCardModule_ProvideViewFactory(ChangeBankCardModule module) {
    this.module = module;
  }

  @Override
  public WalletContract.WalletView get() {
    return provideView(module);
  }

  public static ChangeBankCardModule_ProvideViewFactory create(ChangeBankCardModule module) {
    return new ChangeBankCardModule_ProvideViewFactory(module);
  }

  public static WalletContract.WalletView provideView(ChangeBankCardModule instance) {
    // If the module was built with a null view, this throws here at injection time rather than
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
