/*
 * Sets the errorHandler field on an existing QuotationListPresenter. The instance method draws the
 * handler from a provider held since construction. The static method takes the handler as an
 * argument and is also called by the factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationListPresenter_MembersInjector implements MembersInjector<QuotationListPresenter> {
  /**
   * Kept for injectMembers; the static setter does not use it.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QuotationListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationListPresenter instance) {
    // The provider is asked on every call; a repeated call replaces the handler already stored on
    // the presenter.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationListPresenter.errorHandler")
  public static void injectErrorHandler(QuotationListPresenter instance, RxErrorHandler errorHandler) {
    // The field is written directly, so it must be visible from this package.
    instance.errorHandler = errorHandler;
  }
}
