/*
 * Creates HourlyDataPresenter instances: get() calls the model and view providers, passes their
 * results to the constructor, and then stores a provided RxErrorHandler through
 * HourlyDataPresenter_MembersInjector. No presenter or dependency is cached, so every get() call
 * yields a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HourlyDataPresenter_Factory implements Factory<HourlyDataPresenter> {
  private final Provider<HourlyDataContract.HourlyDataModel2> modelProvider;

  private final Provider<HourlyDataContract.HourlyDataView> rootViewProvider;

  /**
   * Queried after the constructor returns, so the handler is never seen during construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HourlyDataPresenter_Factory(Provider<HourlyDataContract.HourlyDataModel2> modelProvider, Provider<HourlyDataContract.HourlyDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HourlyDataPresenter get() {
    // On one call, the providers are read in this order: model, view, and afterwards the error
    // handler.
    HourlyDataPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HourlyDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HourlyDataPresenter_Factory create(Provider<HourlyDataContract.HourlyDataModel2> modelProvider, Provider<HourlyDataContract.HourlyDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HourlyDataPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without its error handler set; only get() adds it.
   */
  public static HourlyDataPresenter newInstance(HourlyDataContract.HourlyDataModel2 model, HourlyDataContract.HourlyDataView rootView) {
    return new HourlyDataPresenter(model, rootView);
  }
}
