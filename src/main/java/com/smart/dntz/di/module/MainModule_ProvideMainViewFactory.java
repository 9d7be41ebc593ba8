/*
 * Returns MainModule's stored MainView on each get(), and throws NullPointerException through
 * checkNotNullFromProvides if the view is null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.MainView> {
  /**
   * Fixed at construction; this is the only state the factory keeps.
   */
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.MainView get() {
    // Forwards to the static method so both entry points share the null check.
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.MainView provideMainView(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
