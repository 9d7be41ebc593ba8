/*
 * Dagger factory for NewsContract.NewsModel2. Each get() resolves a NewsModel through
 * modelProvider and returns it via NewsModule.provideModel after a null check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.NewsModel;

import app.mvp.contract.NewsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModule_ProvideModelFactory implements Factory<NewsContract.NewsModel2> {
  private final NewsModule module;

  private final Provider<NewsModel> modelProvider;

  public NewsModule_ProvideModelFactory(NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsContract.NewsModel2 get() {
    // The concrete NewsModel is resolved on every call; whether calls share one instance depends
    // on modelProvider, not on this factory.
    return provideModel(module, modelProvider.get());
  }

  public static NewsModule_ProvideModelFactory create(NewsModule module, Provider<NewsModel> modelProvider) {
    return new NewsModule_ProvideModelFactory(module, modelProvider);
  }

  public static NewsContract.NewsModel2 provideModel(NewsModule instance, NewsModel model) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
