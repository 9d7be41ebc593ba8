/*
 * Produces QuotationPresenter objects backed by MarketChannelContract's model and view. Each get()
 * call takes one model and one view from their providers and passes them to the constructor. It
 * then stores an RxErrorHandler in the presenter's errorHandler field. create() wraps providers
 * into a factory, and newInstance() builds a presenter with no handler set.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MarketChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationPresenter_Factory implements Factory<QuotationPresenter> {
  /**
   * Provides the MarketChannelModel that becomes the presenter's first constructor argument.
   */
  private final Provider<MarketChannelContract.MarketChannelModel> modelProvider;

  private final Provider<MarketChannelContract.MarketChannelView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenter_Factory(Provider<MarketChannelContract.MarketChannelModel> modelProvider, Provider<MarketChannelContract.MarketChannelView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuotationPresenter get() {
    // Both providers are queried on each call, and a new presenter results each time; the
    // constructor completes before any field injection.
    QuotationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Shares the injector's static setter so the factory and injector assign errorHandler the same
    // way.
    QuotationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QuotationPresenter_Factory create(Provider<MarketChannelContract.MarketChannelModel> modelProvider, Provider<MarketChannelContract.MarketChannelView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unset; callers needing it assign it separately.
   */
  public static QuotationPresenter newInstance(MarketChannelContract.MarketChannelModel model, MarketChannelContract.MarketChannelView rootView) {
    return new QuotationPresenter(model, rootView);
  }
}
