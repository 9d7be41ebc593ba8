/*
 * Builds a FastTradePresenter for Dagger from a CommodityPriceContract model and view. get() takes
 * both from their providers, passes them to the constructor, and then sets the errorHandler field
 * through FastTradePresenter_MembersInjector. Because the field is set after the constructor
 * returns, the constructor runs with errorHandler unset.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.CommodityPriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FastTradePresenter_Factory implements Factory<FastTradePresenter> {
  private final Provider<CommodityPriceContract.CommodityPriceModel> modelProvider;

  private final Provider<CommodityPriceContract.CommodityPriceView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FastTradePresenter_Factory(Provider<CommodityPriceContract.CommodityPriceModel> modelProvider, Provider<CommodityPriceContract.CommodityPriceView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FastTradePresenter get() {
    // Every call builds a new presenter and asks the model and view providers again.
    FastTradePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FastTradePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; the work happens in get().
   */
  public static FastTradePresenter_Factory create(Provider<CommodityPriceContract.CommodityPriceModel> modelProvider, Provider<CommodityPriceContract.CommodityPriceView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FastTradePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs only the constructor; errorHandler stays unset here until injectErrorHandler is applied.
   */
  public static FastTradePresenter newInstance(CommodityPriceContract.CommodityPriceModel model, CommodityPriceContract.CommodityPriceView rootView) {
    return new FastTradePresenter(model, rootView);
  }
}
