/*
 * Fills the errorHandler field of an existing CouponListPresenter. On each call, injectMembers
 * reads one handler from the provider and passes it to the static injectErrorHandler, which the
 * factory also uses right after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class CouponListPresenter_MembersInjector implements MembersInjector<CouponListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CouponListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new CouponListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the public field directly with no check. A null handler is stored as is, and a second
   * call replaces the first handler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.CouponListPresenter.errorHandler")
  public static void injectErrorHandler(CouponListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
