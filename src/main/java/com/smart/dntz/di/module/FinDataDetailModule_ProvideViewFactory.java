/*
 * Returns the data-detail view from FinDataDetailModule. get() delegates to the static
 * provideView, which rejects a null view.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.DataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FinDataDetailModule_ProvideViewFactory implements Factory<DataDetailContract.DataDetailView> {
  /**
   * Fixed module consulted on every get().
   */
  private final FinDataDetailModule module;

  public FinDataDetailModule_ProvideViewFactory(FinDataDetailModule module) {
    this.module = module;
  }

  @Override
  public DataDetailContract.DataDetailView get() {
    return provideView(module);
  }

  public static FinDataDetailModule_ProvideViewFactory create(FinDataDetailModule module) {
    return new FinDataDetailModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was created with a null view.
   */
  public static DataDetailContract.DataDetailView provideView(FinDataDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
