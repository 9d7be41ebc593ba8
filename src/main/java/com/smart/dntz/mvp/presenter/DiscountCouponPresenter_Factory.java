/*
 * Builds a DiscountCouponPresenter for Dagger in two steps. First, the constructor receives a
 * DiscountCouponModel2 and a DiscountCouponView taken from their providers. Then
 * DiscountCouponPresenter_MembersInjector sets errorHandler. The presenter is returned only after
 * both steps, so loadCoupons finds the handler that get() set.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.DiscountCouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DiscountCouponPresenter_Factory implements Factory<DiscountCouponPresenter> {
  private final Provider<DiscountCouponContract.DiscountCouponModel2> modelProvider;

  private final Provider<DiscountCouponContract.DiscountCouponView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DiscountCouponPresenter_Factory(Provider<DiscountCouponContract.DiscountCouponModel2> modelProvider, Provider<DiscountCouponContract.DiscountCouponView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DiscountCouponPresenter get() {
    // Each call creates a new presenter and asks every provider again.
    DiscountCouponPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DiscountCouponPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; nothing is built until get().
   */
  public static DiscountCouponPresenter_Factory create(Provider<DiscountCouponContract.DiscountCouponModel2> modelProvider, Provider<DiscountCouponContract.DiscountCouponView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DiscountCouponPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only; errorHandler is left unset for the caller to inject.
   */
  public static DiscountCouponPresenter newInstance(DiscountCouponContract.DiscountCouponModel2 model, DiscountCouponContract.DiscountCouponView rootView) {
    return new DiscountCouponPresenter(model, rootView);
  }
}
