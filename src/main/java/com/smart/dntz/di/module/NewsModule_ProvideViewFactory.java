/*
 * Dagger factory for NewsContract.NewsView that returns the view held by NewsModule on each get(),
 * with no caching of its own.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.NewsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsModule_ProvideViewFactory implements Factory<NewsContract.NewsView> {
  private final NewsModule module;

  public NewsModule_ProvideViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.NewsView get() {
    return provideView(module);
  }

  public static NewsModule_ProvideViewFactory create(NewsModule module) {
    return new NewsModule_ProvideViewFactory(module);
  }

  public static NewsContract.NewsView provideView(NewsModule instance) {
    // A null view passed to NewsModule's constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
