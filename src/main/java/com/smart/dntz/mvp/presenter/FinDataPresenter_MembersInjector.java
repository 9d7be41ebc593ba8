/*
 * Writes an RxErrorHandler into the errorHandler field of an existing FinDataPresenter. The
 * handler comes either from the stored provider through injectMembers, or from a caller of the
 * static injectErrorHandler, which the factory uses after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataPresenter_MembersInjector implements MembersInjector<FinDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinDataPresenter instance) {
    // Queries the provider on each call, so injecting the same presenter twice replaces the
    // handler with whatever the provider returns the second time.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataPresenter.errorHandler")
  public static void injectErrorHandler(FinDataPresenter instance, RxErrorHandler errorHandler) {
    // Plain field write, so errorHandler must be visible within this package.
    instance.errorHandler = errorHandler;
  }
}
