/*
 * Sets errorHandler on a FastTradePresenter that already exists. injectMembers takes a handler
 * from the provider each time and gives it to the static injectErrorHandler, which
 * FastTradePresenter_Factory also calls after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FastTradePresenter_MembersInjector implements MembersInjector<FastTradePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FastTradePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FastTradePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FastTradePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FastTradePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns directly to the field the annotation names. A null handler is stored as is, and a
   * repeat call replaces the old one.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FastTradePresenter.errorHandler")
  public static void injectErrorHandler(FastTradePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
