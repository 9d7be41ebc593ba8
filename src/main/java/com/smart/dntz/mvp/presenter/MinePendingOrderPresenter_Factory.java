/*
 * Builds MinePendingOrderPresenter objects for Dagger. get() pulls a PendingOrderModel and a
 * PendingOrderView from their providers into the constructor, then sets errorHandler through
 * MinePendingOrderPresenter_MembersInjector. Creation therefore happens in two ordered steps: the
 * constructor, then the field. Nothing is cached here, so each get() returns a new presenter and
 * reads each provider once.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PendingOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePendingOrderPresenter_Factory implements Factory<MinePendingOrderPresenter> {
  private final Provider<PendingOrderContract.PendingOrderModel> modelProvider;

  private final Provider<PendingOrderContract.PendingOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePendingOrderPresenter_Factory(Provider<PendingOrderContract.PendingOrderModel> modelProvider, Provider<PendingOrderContract.PendingOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePendingOrderPresenter get() {
    MinePendingOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This must come after newInstance, so the constructor runs before this factory assigns the
    // handler.
    MinePendingOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read before get() runs.
   */
  public static MinePendingOrderPresenter_Factory create(Provider<PendingOrderContract.PendingOrderModel> modelProvider, Provider<PendingOrderContract.PendingOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePendingOrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only, so callers outside get() must also call injectErrorHandler.
   */
  public static MinePendingOrderPresenter newInstance(PendingOrderContract.PendingOrderModel model, PendingOrderContract.PendingOrderView rootView) {
    return new MinePendingOrderPresenter(model, rootView);
  }
}
