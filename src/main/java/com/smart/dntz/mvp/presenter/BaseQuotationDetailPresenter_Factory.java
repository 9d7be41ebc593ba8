/*
 * Builds BaseQuotationDetailPresenter in two steps: constructor injection of the price model and
 * view from their providers, then field injection of an RxErrorHandler through the members
 * injector's static method. All three providers are resolved on every get(), so each call returns
 * a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class BaseQuotationDetailPresenter_Factory implements Factory<BaseQuotationDetailPresenter> {
  private final Provider<PriceContract.PriceModel> modelProvider;

  private final Provider<PriceContract.PriceView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BaseQuotationDetailPresenter_Factory(Provider<PriceContract.PriceModel> modelProvider, Provider<PriceContract.PriceView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BaseQuotationDetailPresenter get() {
    // The handler is written after construction, so the constructor body cannot yet see the
    // injected rxErrorHandler.
    BaseQuotationDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BaseQuotationDetailPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BaseQuotationDetailPresenter_Factory create(Provider<PriceContract.PriceModel> modelProvider, Provider<PriceContract.PriceView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BaseQuotationDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Performs only the constructor step; a caller using it alone must set rxErrorHandler
   * separately.
   */
  public static BaseQuotationDetailPresenter newInstance(PriceContract.PriceModel model, PriceContract.PriceView rootView) {
    return new BaseQuotationDetailPresenter(model, rootView);
  }
}
