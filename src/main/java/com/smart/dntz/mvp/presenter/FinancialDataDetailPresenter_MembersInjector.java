/*
 * Assigns the errorHandler field of a FinancialDataDetailPresenter. injectMembers pulls the value
 * from the provider stored at construction, while the static injectErrorHandler takes it directly
 * and is also called by the matching factory once the presenter is built.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataDetailPresenter_MembersInjector implements MembersInjector<FinancialDataDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialDataDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailPresenter instance) {
    // Fetches a handler from the provider per call and passes it to the static setter below.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter.errorHandler")
  public static void injectErrorHandler(FinancialDataDetailPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any handler already stored on the instance. A null instance throws
    // NullPointerException here.
    instance.errorHandler = errorHandler;
  }
}
