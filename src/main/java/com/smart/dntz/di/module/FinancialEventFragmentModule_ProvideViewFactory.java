/*
 * Returns the financial-event view from FinancialEventFragmentModule. get() delegates to the
 * static provideView, which asks the module for its view and refuses null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FinancialEventContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FinancialEventFragmentModule_ProvideViewFactory implements Factory<FinancialEventContract.FinancialEventView> {
  /**
   * Fixed at construction; each get() reads from this module.
   */
  private final FinancialEventFragmentModule module;

  public FinancialEventFragmentModule_ProvideViewFactory(FinancialEventFragmentModule module) {
    this.module = module;
  }

  @Override
  public FinancialEventContract.FinancialEventView get() {
    return provideView(module);
  }

  public static FinancialEventFragmentModule_ProvideViewFactory create(FinancialEventFragmentModule module) {
    return new FinancialEventFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was created with a null view, so the failure shows
   * at injection time.
   */
  public static FinancialEventContract.FinancialEventView provideView(FinancialEventFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
