/*
 * Builds WithdrawPresenter objects from WithdrawContract's WithdrawContractModel and WithdrawView,
 * taken from providers on each get(). After the constructor runs, it sets the presenter's
 * errorHandler through the static setter on WithdrawPresenter_MembersInjector. create() wraps the
 * three providers, and newInstance() constructs without that injection.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.WithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  /**
   * Provides the WithdrawContractModel passed first to the presenter's constructor.
   */
  private final Provider<WithdrawContract.WithdrawContractModel> modelProvider;

  private final Provider<WithdrawContract.WithdrawView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenter_Factory(Provider<WithdrawContract.WithdrawContractModel> modelProvider, Provider<WithdrawContract.WithdrawView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Asks both providers again for each new presenter; the model is fetched before the view, and
    // errorHandler is unset during construction.
    WithdrawPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, using the injector's static method.
    WithdrawPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static WithdrawPresenter_Factory create(Provider<WithdrawContract.WithdrawContractModel> modelProvider, Provider<WithdrawContract.WithdrawView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose errorHandler has not been assigned.
   */
  public static WithdrawPresenter newInstance(WithdrawContract.WithdrawContractModel model, WithdrawContract.WithdrawView rootView) {
    return new WithdrawPresenter(model, rootView);
  }
}
