/*
 * Supplies GainSquareView to Dagger by calling the module's provideGainSquareView on each get();
 * the result is whatever view object the module was built with.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.GainSquareContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GainSquareModule_ProvideGainSquareViewFactory implements Factory<GainSquareContract.GainSquareView> {
  private final GainSquareModule module;

  public GainSquareModule_ProvideGainSquareViewFactory(GainSquareModule module) {
    this.module = module;
  }

  @Override
  public GainSquareContract.GainSquareView get() {
    return provideGainSquareView(module);
  }

  public static GainSquareModule_ProvideGainSquareViewFactory create(GainSquareModule module) {
    return new GainSquareModule_ProvideGainSquareViewFactory(module);
  }

  public static GainSquareContract.GainSquareView provideGainSquareView(GainSquareModule instance) {
    // A module built with a null view makes this throw NullPointerException on first use rather
    // than at module construction.
    return Preconditions.checkNotNullFromProvides(instance.provideGainSquareView());
  }
}
