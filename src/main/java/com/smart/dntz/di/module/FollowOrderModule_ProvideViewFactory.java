/*
 * Returns the follow-order view. get() goes through the static provideView, which asks the stored
 * module for its view and refuses null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FollowOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowOrderModule_ProvideViewFactory implements Factory<FollowOrderContract.FollowOrderView> {
  /**
   * Module fixed for the factory's lifetime.
   */
  private final FollowOrderModule module;

  public FollowOrderModule_ProvideViewFactory(FollowOrderModule module) {
    this.module = module;
  }

  @Override
  public FollowOrderContract.FollowOrderView get() {
    return provideView(module);
  }

  public static FollowOrderModule_ProvideViewFactory create(FollowOrderModule module) {
    return new FollowOrderModule_ProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException instead of
   * injecting null.
   */
  public static FollowOrderContract.FollowOrderView provideView(FollowOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
