/*
 * Builds QuotationListPresenter instances whose model and view come from GuessCommodityContract
 * rather than a contract named after the presenter. get() constructs the presenter from those two
 * provided objects, then sets its errorHandler through QuotationListPresenter_MembersInjector. The
 * static helpers split creation into wrapping providers (create) and constructing without
 * injection (newInstance).
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.GuessCommodityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationListPresenter_Factory implements Factory<QuotationListPresenter> {
  /**
   * Supplies a GuessCommodityModel; changing this type means changing the presenter's constructor
   * signature to match.
   */
  private final Provider<GuessCommodityContract.GuessCommodityModel> modelProvider;

  private final Provider<GuessCommodityContract.GuessCommodityView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationListPresenter_Factory(Provider<GuessCommodityContract.GuessCommodityModel> modelProvider, Provider<GuessCommodityContract.GuessCommodityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuotationListPresenter get() {
    // Fetches model and view for this presenter only; a later get() call queries both providers
    // again and constructs a separate presenter.
    QuotationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so anything the constructor does cannot yet see errorHandler.
    QuotationListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QuotationListPresenter_Factory create(Provider<GuessCommodityContract.GuessCommodityModel> modelProvider, Provider<GuessCommodityContract.GuessCommodityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs only; errorHandler is not assigned here.
   */
  public static QuotationListPresenter newInstance(GuessCommodityContract.GuessCommodityModel model, GuessCommodityContract.GuessCommodityView rootView) {
    return new QuotationListPresenter(model, rootView);
  }
}
