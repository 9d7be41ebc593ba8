/*
 * Assigns an RxErrorHandler to the errorHandler field of an existing RegisterPresenter. It offers
 * two routes: injectMembers draws from a stored provider, and the static injectErrorHandler takes
 * the value as an argument and is also used by the factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Queries the provider on every call, replacing any handler already on the presenter.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RegisterPresenter.errorHandler")
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    // A direct write with no null check.
    instance.errorHandler = errorHandler;
  }
}
