/*
 * Builds a FinDataDetailPresenter for Dagger from a DataDetailContract model and view. get()
 * obtains both from their providers, calls the constructor, and then sets errorHandler through
 * FinDataDetailPresenter_MembersInjector before returning. The constructor therefore runs before
 * errorHandler is set.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.DataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataDetailPresenter_Factory implements Factory<FinDataDetailPresenter> {
  private final Provider<DataDetailContract.DataDetailModel> modelProvider;

  private final Provider<DataDetailContract.DataDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataDetailPresenter_Factory(Provider<DataDetailContract.DataDetailModel> modelProvider, Provider<DataDetailContract.DataDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinDataDetailPresenter get() {
    // Each call gives a new presenter, and the model and view providers are asked again.
    FinDataDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FinDataDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; nothing is built until get().
   */
  public static FinDataDetailPresenter_Factory create(Provider<DataDetailContract.DataDetailModel> modelProvider, Provider<DataDetailContract.DataDetailView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only. A caller using this must set errorHandler itself, for example with
   * FinDataDetailPresenter_MembersInjector.injectErrorHandler.
   */
  public static FinDataDetailPresenter newInstance(DataDetailContract.DataDetailModel model, DataDetailContract.DataDetailView rootView) {
    return new FinDataDetailPresenter(model, rootView);
  }
}
