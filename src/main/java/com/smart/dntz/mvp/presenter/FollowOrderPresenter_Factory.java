/*
 * Builds FollowOrderPresenter objects from a model and a view supplied by providers, then assigns
 * the errorHandler field using FollowOrderPresenter_MembersInjector. The providers are captured
 * once and read again on each get() call, so nothing here reuses an earlier presenter or
 * dependency.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FollowOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FollowOrderPresenter_Factory implements Factory<FollowOrderPresenter> {
  private final Provider<FollowOrderContract.FollowOrderModel2> modelProvider;

  private final Provider<FollowOrderContract.FollowOrderView> rootViewProvider;

  /**
   * Consulted only in get(), after the presenter exists, never for the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderPresenter_Factory(Provider<FollowOrderContract.FollowOrderModel2> modelProvider, Provider<FollowOrderContract.FollowOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FollowOrderPresenter get() {
    // The constructor receives only model and view, so errorHandler is still unset while it runs.
    FollowOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The same static setter serves injectMembers, so both paths write the field identically.
    FollowOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FollowOrderPresenter_Factory create(Provider<FollowOrderContract.FollowOrderModel2> modelProvider, Provider<FollowOrderContract.FollowOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without an error handler set by this method; the caller is responsible for
   * injecting one.
   */
  public static FollowOrderPresenter newInstance(FollowOrderContract.FollowOrderModel2 model, FollowOrderContract.FollowOrderView rootView) {
    return new FollowOrderPresenter(model, rootView);
  }
}
