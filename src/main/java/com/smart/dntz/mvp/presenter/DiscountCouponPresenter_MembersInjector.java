/*
 * Injects errorHandler into a DiscountCouponPresenter that already exists. injectMembers fetches a
 * handler from the provider on every call and passes it to the static injectErrorHandler, which
 * the factory also calls after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DiscountCouponPresenter_MembersInjector implements MembersInjector<DiscountCouponPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DiscountCouponPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DiscountCouponPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new DiscountCouponPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DiscountCouponPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes directly to the public field named by the annotation. There is no null check, and a
   * later call replaces the earlier handler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DiscountCouponPresenter.errorHandler")
  public static void injectErrorHandler(DiscountCouponPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
