/*
 * Assigns an RxErrorHandler to the errorHandler field of an already built WeeklyProfitPresenter.
 * injectMembers reads the handler from the stored provider, and the static injectErrorHandler
 * receives it as an argument, which is how the factory calls it.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeeklyProfitPresenter_MembersInjector implements MembersInjector<WeeklyProfitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WeeklyProfitPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WeeklyProfitPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new WeeklyProfitPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WeeklyProfitPresenter instance) {
    // The provider is queried each time, so injecting the same presenter twice replaces the first
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WeeklyProfitPresenter.errorHandler")
  public static void injectErrorHandler(WeeklyProfitPresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument without checks, including null.
    instance.errorHandler = errorHandler;
  }
}
