/*
 * Produces PlaceOrderPresenter objects from a PlaceOrderModel2 and a PlaceOrderView supplied by
 * providers. After the constructor returns, it injects an RxErrorHandler into the presenter's
 * errorHandler field. get() is the only method here that completes both steps; newInstance() only
 * constructs.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PlaceOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PlaceOrderPresenter_Factory implements Factory<PlaceOrderPresenter> {
  /**
   * Queried once per get(); its result becomes the first constructor argument.
   */
  private final Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider;

  private final Provider<PlaceOrderContract.PlaceOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PlaceOrderPresenter_Factory(Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider, Provider<PlaceOrderContract.PlaceOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PlaceOrderPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // presenter exists before errorHandler is set, so its constructor cannot rely on that field.
    PlaceOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Delegates to the injector's static setter, so the field assignment lives in one place for
    // both the factory and the injector.
    PlaceOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PlaceOrderPresenter_Factory create(Provider<PlaceOrderContract.PlaceOrderModel2> modelProvider, Provider<PlaceOrderContract.PlaceOrderView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PlaceOrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection entirely; the returned presenter's errorHandler stays at its default
   * until someone assigns it.
   */
  public static PlaceOrderPresenter newInstance(PlaceOrderContract.PlaceOrderModel2 model, PlaceOrderContract.PlaceOrderView rootView) {
    return new PlaceOrderPresenter(model, rootView);
  }
}
