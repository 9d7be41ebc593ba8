/*
 * Supplies the errorHandler field of an already built DailyProfitPresenter. injectMembers fetches
 * the handler from its provider on each call and delegates to the static injectErrorHandler, the
 * same method the factory calls.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DailyProfitPresenter_MembersInjector implements MembersInjector<DailyProfitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyProfitPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DailyProfitPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyProfitPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyProfitPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * A plain assignment to the public field. It keeps whatever it is given, null included, and
   * overwrites an earlier handler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DailyProfitPresenter.errorHandler")
  public static void injectErrorHandler(DailyProfitPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
