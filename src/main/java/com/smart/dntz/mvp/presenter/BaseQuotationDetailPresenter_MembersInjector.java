/*
 * Sets the rxErrorHandler field on an existing BaseQuotationDetailPresenter: injectMembers fetches
 * a handler from the provider and delegates to the static injectRxErrorHandler, which the
 * presenter factory also calls directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BaseQuotationDetailPresenter_MembersInjector implements MembersInjector<BaseQuotationDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public BaseQuotationDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<BaseQuotationDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new BaseQuotationDetailPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseQuotationDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * A plain field assignment, so rxErrorHandler must be accessible from this package; it
   * overwrites any handler already set.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter.rxErrorHandler")
  public static void injectRxErrorHandler(BaseQuotationDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
