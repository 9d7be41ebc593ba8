/*
 * Injects an RxErrorHandler into the errorHandler field of a TradeOrderRecordPresenter that has
 * already been constructed. injectMembers takes the value from the stored provider, while the
 * static injectErrorHandler takes it directly and is also called by the factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradeOrderRecordPresenter_MembersInjector implements MembersInjector<TradeOrderRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradeOrderRecordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TradeOrderRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradeOrderRecordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TradeOrderRecordPresenter instance) {
    // Each call asks the provider again, so repeated injection replaces the earlier handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter.errorHandler")
  public static void injectErrorHandler(TradeOrderRecordPresenter instance, RxErrorHandler errorHandler) {
    // Plain field write with no check; null is stored as is.
    instance.errorHandler = errorHandler;
  }
}
