/*
 * Returns the financial-data-detail view. get() delegates to the static provideView, which asks
 * the held module for the view and refuses a null result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FinancialDataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FinancialDataDetailModule_ProvideViewFactory implements Factory<FinancialDataDetailContract.FinancialDataDetailView> {
  /**
   * Module fixed at construction; every get() reads the view it was built with.
   */
  private final FinancialDataDetailModule module;

  public FinancialDataDetailModule_ProvideViewFactory(FinancialDataDetailModule module) {
    this.module = module;
  }

  @Override
  public FinancialDataDetailContract.FinancialDataDetailView get() {
    return provideView(module);
  }

  public static FinancialDataDetailModule_ProvideViewFactory create(FinancialDataDetailModule module) {
    return new FinancialDataDetailModule_ProvideViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this throws NullPointerException instead of
   * injecting null.
   */
  public static FinancialDataDetailContract.FinancialDataDetailView provideView(FinancialDataDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
