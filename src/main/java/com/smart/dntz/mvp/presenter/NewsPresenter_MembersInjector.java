/*
 * Fills the errorHandler field of an already constructed NewsPresenter. injectMembers takes the
 * value from a stored provider, while the static injectErrorHandler takes it directly; the factory
 * calls the static form after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NewsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewsPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // Asks the provider on each call, so injecting the same presenter twice overwrites the field
    // with whatever the provider returns the second time.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NewsPresenter.errorHandler")
  public static void injectErrorHandler(NewsPresenter instance, RxErrorHandler errorHandler) {
    // A plain field write, with no null check; a null handler is stored as given.
    instance.errorHandler = errorHandler;
  }
}
