/*
 * Sets errorHandler on a RechargePresenter that already exists. injectMembers reads the value from
 * a stored provider, and injectErrorHandler accepts it directly; the factory uses the latter after
 * construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RechargePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RechargePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Each call queries the provider again and replaces the field, so a second injection
    // overwrites the first.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RechargePresenter.errorHandler")
  public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment; a null handler is kept as null.
    instance.errorHandler = errorHandler;
  }
}
