/*
 * Dagger factory for PositionContract.PositionView that returns the view stored in the given
 * MineOrderModule on every get(), without caching a copy of its own.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.PositionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineOrderModule_ProvideViewFactory implements Factory<PositionContract.PositionView> {
  private final MineOrderModule module;

  public MineOrderModule_ProvideViewFactory(MineOrderModule module) {
    this.module = module;
  }

  @Override
  public PositionContract.PositionView get() {
    return provideView(module);
  }

  public static MineOrderModule_ProvideViewFactory create(MineOrderModule module) {
    return new MineOrderModule_ProvideViewFactory(module);
  }

  public static PositionContract.PositionView provideView(MineOrderModule instance) {
    // provideView just returns the constructor argument, so a null view passed to MineOrderModule
    // fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
