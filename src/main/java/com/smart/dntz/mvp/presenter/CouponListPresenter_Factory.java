/*
 * Builds a CouponListPresenter for Dagger. get() takes a coupon model and view from their
 * providers, calls the constructor, and then fills the errorHandler field with
 * CouponListPresenter_MembersInjector. As a result, errorHandler is null during construction but
 * set before the presenter is returned. This matters because every subscription in the presenter
 * passes errorHandler to ErrorHandleSubscriber.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.CouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<CouponContract.CouponModel> modelProvider;

  private final Provider<CouponContract.CouponView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponListPresenter_Factory(Provider<CouponContract.CouponModel> modelProvider, Provider<CouponContract.CouponView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CouponListPresenter get() {
    CouponListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CouponListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CouponListPresenter_Factory create(Provider<CouponContract.CouponModel> modelProvider, Provider<CouponContract.CouponView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CouponListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unset. A presenter built here must receive it through injectErrorHandler
   * before any request is made.
   */
  public static CouponListPresenter newInstance(CouponContract.CouponModel model, CouponContract.CouponView rootView) {
    return new CouponListPresenter(model, rootView);
  }
}
