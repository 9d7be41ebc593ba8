/*
 * Builds HtQuotationListPresenter instances from HtQuoListContract's model and view, each pulled
 * from a provider. It then sets errorHandler through HtQuotationListPresenter_MembersInjector. The
 * three providers are fixed when the factory is created, and get() queries them afresh for each
 * presenter it returns.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HtQuoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HtQuotationListPresenter_Factory implements Factory<HtQuotationListPresenter> {
  private final Provider<HtQuoListContract.HtQuoListModel2> modelProvider;

  private final Provider<HtQuoListContract.HtQuoListView> rootViewProvider;

  /**
   * Only used after construction, so the handler is not part of the constructor's inputs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HtQuotationListPresenter_Factory(Provider<HtQuoListContract.HtQuoListModel2> modelProvider, Provider<HtQuoListContract.HtQuoListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HtQuotationListPresenter get() {
    // The constructor runs with model and view only; errorHandler is still unset at that point.
    HtQuotationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Needs the finished instance, which is why it comes after construction rather than before.
    HtQuotationListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HtQuotationListPresenter_Factory create(Provider<HtQuoListContract.HtQuoListModel2> modelProvider, Provider<HtQuoListContract.HtQuoListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HtQuotationListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips error handler injection, so a caller using only this method must set the field itself.
   */
  public static HtQuotationListPresenter newInstance(HtQuoListContract.HtQuoListModel2 model, HtQuoListContract.HtQuoListView rootView) {
    return new HtQuotationListPresenter(model, rootView);
  }
}
