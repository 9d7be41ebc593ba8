/*
 * Creates a new NewsPresenter on every get(). It takes a model and a view from two providers and
 * passes them to the presenter's constructor, then fills the errorHandler field from a third
 * provider through the members injector's static setter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.NewsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.NewsModel2> modelProvider;

  private final Provider<NewsContract.NewsView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only stores the three providers; none is queried until get() runs.
   */
  public NewsPresenter_Factory(Provider<NewsContract.NewsModel2> modelProvider, Provider<NewsContract.NewsView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NewsPresenter get() {
    // The model and view are fetched afresh on each call. The constructor runs before errorHandler
    // is assigned, so the field is still unset while the constructor executes.
    NewsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NewsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NewsPresenter_Factory create(Provider<NewsContract.NewsModel2> modelProvider, Provider<NewsContract.NewsView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter but leaves errorHandler unassigned; a caller using this path sets it
   * separately, for instance through NewsPresenter_MembersInjector.injectErrorHandler.
   */
  public static NewsPresenter newInstance(NewsContract.NewsModel2 model, NewsContract.NewsView rootView) {
    return new NewsPresenter(model, rootView);
  }
}
