/*
 * Injects an RxErrorHandler into the errorHandler field of an HtQuotationListPresenter.
 * injectMembers draws the handler from the provider stored at construction, and the static
 * injectErrorHandler takes one from the caller, as the matching factory does after building the
 * presenter.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HtQuotationListPresenter_MembersInjector implements MembersInjector<HtQuotationListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HtQuotationListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HtQuotationListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new HtQuotationListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HtQuotationListPresenter instance) {
    // Asks the provider on every call, so a second injection can replace the first handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HtQuotationListPresenter.errorHandler")
  public static void injectErrorHandler(HtQuotationListPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any existing handler; passing a null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
