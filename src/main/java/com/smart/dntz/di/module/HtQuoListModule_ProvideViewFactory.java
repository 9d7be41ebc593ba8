/*
 * Supplies HtQuoListView by delegating each get() to the module's provideView and null-checking
 * the result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.HtQuoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HtQuoListModule_ProvideViewFactory implements Factory<HtQuoListContract.HtQuoListView> {
  private final HtQuoListModule module;

  public HtQuoListModule_ProvideViewFactory(HtQuoListModule module) {
    this.module = module;
  }

  @Override
  public HtQuoListContract.HtQuoListView get() {
    return provideView(module);
  }

  public static HtQuoListModule_ProvideViewFactory create(HtQuoListModule module) {
    return new HtQuoListModule_ProvideViewFactory(module);
  }

  public static HtQuoListContract.HtQuoListView provideView(HtQuoListModule instance) {
    // The view returned is the one the module stored at construction; a null one throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
