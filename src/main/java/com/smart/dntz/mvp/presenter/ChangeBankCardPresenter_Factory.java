/*
 * Builds ChangeBankCardPresenter by calling its constructor with the wallet model and view from
 * their providers, then writing an RxErrorHandler into its public errorHandler field through the
 * members injector. Every get() resolves all three providers again and returns a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.WalletContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ChangeBankCardPresenter_Factory implements Factory<ChangeBankCardPresenter> {
  private final Provider<WalletContract.WalletModel> modelProvider;

  private final Provider<WalletContract.WalletView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeBankCardPresenter_Factory(Provider<WalletContract.WalletModel> modelProvider, Provider<WalletContract.WalletView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangeBankCardPresenter get() {
    // The handler is injected after construction, so errorHandler is still null inside the
    // constructor.
    ChangeBankCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChangeBankCardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChangeBankCardPresenter_Factory create(Provider<WalletContract.WalletModel> modelProvider, Provider<WalletContract.WalletView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeBankCardPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs only the constructor; errorHandler stays null unless set afterwards, and the request
   * methods pass it to their subscribers.
   */
  public static ChangeBankCardPresenter newInstance(WalletContract.WalletModel model, WalletContract.WalletView rootView) {
    return new ChangeBankCardPresenter(model, rootView);
  }
}
