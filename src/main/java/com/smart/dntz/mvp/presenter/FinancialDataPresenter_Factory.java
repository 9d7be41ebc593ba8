/*
 * Produces FinancialDataPresenter objects by pulling a model and a view from providers, calling
 * the two-argument constructor, then handing the new object and a provided RxErrorHandler to
 * FinancialDataPresenter_MembersInjector.injectErrorHandler. Nothing is cached, so each get() call
 * builds a fresh presenter and queries all three providers.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FinancialDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataPresenter_Factory implements Factory<FinancialDataPresenter> {
  private final Provider<FinancialDataContract.FinancialDataModel2> modelProvider;

  private final Provider<FinancialDataContract.FinancialDataView> rootViewProvider;

  /**
   * Read only after construction, in get(), so the handler never reaches the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataPresenter_Factory(Provider<FinancialDataContract.FinancialDataModel2> modelProvider, Provider<FinancialDataContract.FinancialDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataPresenter get() {
    // Example order for one get() call: model provider, view provider, constructor, then error
    // handler provider, then field assignment.
    FinancialDataPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FinancialDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataPresenter_Factory create(Provider<FinancialDataContract.FinancialDataModel2> modelProvider, Provider<FinancialDataContract.FinancialDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without the error handler; the field stays as the presenter's own declaration
   * leaves it.
   */
  public static FinancialDataPresenter newInstance(FinancialDataContract.FinancialDataModel2 model, FinancialDataContract.FinancialDataView rootView) {
    return new FinancialDataPresenter(model, rootView);
  }
}
