/*
 * Sets the errorHandler field on an existing SplashPresenter, either from its own provider via
 * injectMembers or from an argument via the static injectErrorHandler that the factory calls.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Fetches a handler on each call, overwriting whatever was stored before.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SplashPresenter.errorHandler")
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment; a null argument is stored unchanged.
    instance.errorHandler = errorHandler;
  }
}
