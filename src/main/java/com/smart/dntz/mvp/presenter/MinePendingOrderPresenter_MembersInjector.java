/*
 * Fills MinePendingOrderPresenter.errorHandler on a presenter that is already built. injectMembers
 * obtains one handler from the provider per call and forwards it to the static injectErrorHandler,
 * which the factory also invokes directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePendingOrderPresenter_MembersInjector implements MembersInjector<MinePendingOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePendingOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MinePendingOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePendingOrderPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MinePendingOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePendingOrderPresenter.errorHandler")
  public static void injectErrorHandler(MinePendingOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
