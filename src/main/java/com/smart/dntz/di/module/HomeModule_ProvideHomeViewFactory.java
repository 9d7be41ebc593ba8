/*
 * Returns HomeModule's stored HomeView each time get() runs, and throws NullPointerException
 * through checkNotNullFromProvides if that view is null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.HomeView> {
  /**
   * Held for the factory's life; get() reads its view through provideHomeView rather than through
   * a field.
   */
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.HomeView get() {
    return provideHomeView(module);
  }

  public static HomeModule_ProvideHomeViewFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  public static HomeContract.HomeView provideHomeView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeView());
  }
}
