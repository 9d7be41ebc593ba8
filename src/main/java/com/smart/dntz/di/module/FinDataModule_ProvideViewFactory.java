/*
 * Exposes the fin-data view. get() calls the static provideView, which reads the view from the
 * held module and refuses null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FinDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FinDataModule_ProvideViewFactory implements Factory<FinDataContract.FinDataView> {
  /**
   * Set once; each get() asks this module.
   */
  private final FinDataModule module;

  public FinDataModule_ProvideViewFactory(FinDataModule module) {
    this.module = module;
  }

  @Override
  public FinDataContract.FinDataView get() {
    return provideView(module);
  }

  public static FinDataModule_ProvideViewFactory create(FinDataModule module) {
    return new FinDataModule_ProvideViewFactory(module);
  }

  /**
   * A null view in the module produces NullPointerException here.
   */
  public static FinDataContract.FinDataView provideView(FinDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
