/*
 * Creates FinancialDataDetailPresenter instances in two steps: construction from a model and a
 * view, then assignment of the error handler field. get() pulls all three dependencies from
 * providers given at creation time, and it asks each provider again per call rather than caching.
 * create() and the constructor only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FinancialDataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataDetailPresenter_Factory implements Factory<FinancialDataDetailPresenter> {
  /**
   * Supplies the first constructor argument; a null provider here would only fail when get()
   * dereferences it.
   */
  private final Provider<FinancialDataDetailContract.FinancialDataDetailModel2> modelProvider;

  private final Provider<FinancialDataDetailContract.FinancialDataDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenter_Factory(Provider<FinancialDataDetailContract.FinancialDataDetailModel2> modelProvider, Provider<FinancialDataDetailContract.FinancialDataDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataDetailPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right, which matters only if those providers have side effects.
    FinancialDataDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so errorHandler is unset while
    // FinancialDataDetailPresenter's constructor executes.
    FinancialDataDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataDetailPresenter_Factory create(Provider<FinancialDataDetailContract.FinancialDataDetailModel2> modelProvider, Provider<FinancialDataDetailContract.FinancialDataDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection entirely, so the returned presenter has no error handler assigned by
   * this method.
   */
  public static FinancialDataDetailPresenter newInstance(FinancialDataDetailContract.FinancialDataDetailModel2 model, FinancialDataDetailContract.FinancialDataDetailView rootView) {
    return new FinancialDataDetailPresenter(model, rootView);
  }
}
