/*
 * Sets the RxErrorHandler field of a WithdrawPresenter that already exists: the component passes
 * the instance to injectMembers, which takes a handler from the provider given at construction and
 * writes it through injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Each call asks the provider again, so whether two presenters share one handler depends on
    // how that binding is scoped.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WithdrawPresenter.errorHandler")
  public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so errorHandler must stay non-private and keep the name given in
    // the signature string above.
    instance.errorHandler = errorHandler;
  }
}
