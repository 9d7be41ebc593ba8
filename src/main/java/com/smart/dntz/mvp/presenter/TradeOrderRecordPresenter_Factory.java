/*
 * Builds TradeOrderRecordPresenter instances from TradeRecordContract's model and view. Each get()
 * takes one TradeRecordModel and one TradeRecordView from their providers and constructs a new
 * presenter. Afterwards it sets the presenter's errorHandler from the RxErrorHandler provider.
 * create() wraps the three providers, and newInstance() constructs without setting the handler.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.TradeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradeOrderRecordPresenter_Factory implements Factory<TradeOrderRecordPresenter> {
  /**
   * Supplies the TradeRecordModel used as the first constructor argument; it is queried once per
   * presenter.
   */
  private final Provider<TradeRecordContract.TradeRecordModel> modelProvider;

  private final Provider<TradeRecordContract.TradeRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradeOrderRecordPresenter_Factory(Provider<TradeRecordContract.TradeRecordModel> modelProvider, Provider<TradeRecordContract.TradeRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TradeOrderRecordPresenter get() {
    // Both providers are consulted anew for this presenter, and errorHandler is still unset while
    // the constructor runs.
    TradeOrderRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setter, keeping the assignment in one place for both the factory
    // and the injector.
    TradeOrderRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TradeOrderRecordPresenter_Factory create(Provider<TradeRecordContract.TradeRecordModel> modelProvider, Provider<TradeRecordContract.TradeRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradeOrderRecordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs only; errorHandler stays at its default value.
   */
  public static TradeOrderRecordPresenter newInstance(TradeRecordContract.TradeRecordModel model, TradeRecordContract.TradeRecordView rootView) {
    return new TradeOrderRecordPresenter(model, rootView);
  }
}
