/*
 * Sets errorHandler on an existing TradePresenter. It does so through injectMembers using its
 * stored provider, or through the static injectErrorHandler with an explicit value, which the
 * factory uses.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradePresenter_MembersInjector implements MembersInjector<TradePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TradePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TradePresenter instance) {
    // Pulls a value from the provider on every call and overwrites the current field.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradePresenter.errorHandler")
  public static void injectErrorHandler(TradePresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment; passing null leaves the field null.
    instance.errorHandler = errorHandler;
  }
}
