/*
 * Sets the errorHandler field of a FinancialDataPresenter after it has been constructed.
 * injectMembers takes the value from the provider it was built with, and the static
 * injectErrorHandler accepts one directly, which the factory relies on.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataPresenter_MembersInjector implements MembersInjector<FinancialDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Wraps the provider in a new injector on every call; the provider is stored as given.
   */
  public static MembersInjector<FinancialDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataPresenter instance) {
    // Each call obtains a new value from the provider, and repeated injection replaces the earlier
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataPresenter.errorHandler")
  public static void injectErrorHandler(FinancialDataPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so the field cannot be private.
    instance.errorHandler = errorHandler;
  }
}
