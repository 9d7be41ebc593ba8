/*
 * Hands out the financial-data view. get() goes through the static provideView, which reads the
 * view from the stored module and rejects null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FinancialDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FinancialDataModule_ProvideViewFactory implements Factory<FinancialDataContract.FinancialDataView> {
  /**
   * Same module for the factory's whole life.
   */
  private final FinancialDataModule module;

  public FinancialDataModule_ProvideViewFactory(FinancialDataModule module) {
    this.module = module;
  }

  @Override
  public FinancialDataContract.FinancialDataView get() {
    return provideView(module);
  }

  public static FinancialDataModule_ProvideViewFactory create(FinancialDataModule module) {
    return new FinancialDataModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view causes NullPointerException here rather than a null injection.
   */
  public static FinancialDataContract.FinancialDataView provideView(FinancialDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
