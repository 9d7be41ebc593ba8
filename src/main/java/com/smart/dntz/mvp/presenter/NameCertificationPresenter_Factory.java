/*
 * Builds NameCertificationPresenter objects from a BankCardModel and a BankCardView supplied by
 * providers. It then places an RxErrorHandler in the new presenter's errorHandler field through
 * NameCertificationPresenter_MembersInjector. Each get() call reads each provider once and
 * constructs a fresh presenter; create() and the constructor only store the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.BankCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NameCertificationPresenter_Factory implements Factory<NameCertificationPresenter> {
  private final Provider<BankCardContract.BankCardModel> modelProvider;

  private final Provider<BankCardContract.BankCardView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NameCertificationPresenter_Factory(Provider<BankCardContract.BankCardModel> modelProvider, Provider<BankCardContract.BankCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NameCertificationPresenter get() {
    NameCertificationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This comes after construction, so the constructor runs before this factory assigns the
    // handler.
    NameCertificationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NameCertificationPresenter_Factory create(Provider<BankCardContract.BankCardModel> modelProvider, Provider<BankCardContract.BankCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NameCertificationPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only, so code that bypasses get() must inject errorHandler itself.
   */
  public static NameCertificationPresenter newInstance(BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
    return new NameCertificationPresenter(model, rootView);
  }
}
