/*
 * Fills errorHandler on an already built FinDataDetailPresenter. injectMembers fetches a handler
 * from the provider on each call and delegates to the static injectErrorHandler, the same step
 * FinDataDetailPresenter_Factory takes after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataDetailPresenter_MembersInjector implements MembersInjector<FinDataDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinDataDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinDataDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * A plain write to the field named in the annotation. There is no null check, and a second call
   * overwrites the first handler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataDetailPresenter.errorHandler")
  public static void injectErrorHandler(FinDataDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
