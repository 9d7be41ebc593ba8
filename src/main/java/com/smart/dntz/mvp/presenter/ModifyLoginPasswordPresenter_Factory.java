/*
 * Produces ModifyLoginPasswordPresenter objects from a TradePasswordModel and a TradePasswordView,
 * both taken from providers inside get(). It then injects an RxErrorHandler into the errorHandler
 * field through ModifyLoginPasswordPresenter_MembersInjector. The providers are held from
 * construction and read only in get(), each once per call. Since nothing is cached, every call
 * returns a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.TradePasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ModifyLoginPasswordPresenter_Factory implements Factory<ModifyLoginPasswordPresenter> {
  private final Provider<TradePasswordContract.TradePasswordModel> modelProvider;

  private final Provider<TradePasswordContract.TradePasswordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ModifyLoginPasswordPresenter_Factory(Provider<TradePasswordContract.TradePasswordModel> modelProvider, Provider<TradePasswordContract.TradePasswordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ModifyLoginPasswordPresenter get() {
    ModifyLoginPasswordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This must run after newInstance because only an existing object can receive the field, so
    // the constructor runs before this factory assigns the handler.
    ModifyLoginPasswordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ModifyLoginPasswordPresenter_Factory create(Provider<TradePasswordContract.TradePasswordModel> modelProvider, Provider<TradePasswordContract.TradePasswordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ModifyLoginPasswordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Does no field injection, so when it is called outside get(), follow it with
   * injectErrorHandler.
   */
  public static ModifyLoginPasswordPresenter newInstance(TradePasswordContract.TradePasswordModel model, TradePasswordContract.TradePasswordView rootView) {
    return new ModifyLoginPasswordPresenter(model, rootView);
  }
}
