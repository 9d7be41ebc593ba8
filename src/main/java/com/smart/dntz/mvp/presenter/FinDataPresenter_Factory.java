/*
 * Builds FinDataPresenter objects: get() asks the model and view providers for one value each,
 * passes them to the constructor, then sets the errorHandler field through
 * FinDataPresenter_MembersInjector. The three providers are kept for the factory's lifetime and
 * are queried again on every get() call.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FinDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataPresenter_Factory implements Factory<FinDataPresenter> {
  private final Provider<FinDataContract.FinDataModel2> modelProvider;

  private final Provider<FinDataContract.FinDataView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenter_Factory(Provider<FinDataContract.FinDataModel2> modelProvider, Provider<FinDataContract.FinDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinDataPresenter get() {
    // The constructor runs first, so FinDataPresenter cannot rely on errorHandler inside its
    // constructor. The handler is assigned only after it returns.
    FinDataPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FinDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinDataPresenter_Factory create(Provider<FinDataContract.FinDataModel2> modelProvider, Provider<FinDataContract.FinDataView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter without setting errorHandler, so a caller that uses this directly must
   * inject the handler itself.
   */
  public static FinDataPresenter newInstance(FinDataContract.FinDataModel2 model, FinDataContract.FinDataView rootView) {
    return new FinDataPresenter(model, rootView);
  }
}
