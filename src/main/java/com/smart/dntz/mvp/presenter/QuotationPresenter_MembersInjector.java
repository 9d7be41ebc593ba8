/*
 * Injects an RxErrorHandler into the errorHandler field of an already built QuotationPresenter. It
 * does this either via injectMembers, using its stored provider, or via the static
 * injectErrorHandler, which the factory calls right after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationPresenter_MembersInjector implements MembersInjector<QuotationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QuotationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationPresenter instance) {
    // Pulls a fresh value from the provider each time, overwriting any earlier handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationPresenter.errorHandler")
  public static void injectErrorHandler(QuotationPresenter instance, RxErrorHandler errorHandler) {
    // No validation; whatever is passed, including null, is stored.
    instance.errorHandler = errorHandler;
  }
}
