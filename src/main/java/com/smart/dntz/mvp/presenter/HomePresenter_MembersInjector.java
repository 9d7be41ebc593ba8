/*
 * Assigns an RxErrorHandler to the errorHandler field of a HomePresenter. injectMembers takes the
 * handler from the stored provider, and the static injectErrorHandler takes it from the caller,
 * which the factory uses after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // One provider lookup per call, delegated to the static setter.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HomePresenter.errorHandler")
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any earlier handler; a null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
