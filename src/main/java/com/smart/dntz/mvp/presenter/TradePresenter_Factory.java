/*
 * Produces TradePresenter objects whose model and view come from SettingsContract. On each get(),
 * a SettingsModel2 and a SettingsView are taken from providers and handed to the constructor. The
 * errorHandler field is then filled through TradePresenter_MembersInjector. newInstance() builds
 * without that injection.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.SettingsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class TradePresenter_Factory implements Factory<TradePresenter> {
  /**
   * Provides the SettingsModel2 passed as the presenter's first constructor argument.
   */
  private final Provider<SettingsContract.SettingsModel2> modelProvider;

  private final Provider<SettingsContract.SettingsView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradePresenter_Factory(Provider<SettingsContract.SettingsModel2> modelProvider, Provider<SettingsContract.SettingsView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TradePresenter get() {
    // Creates a new presenter per call, with model and view fetched again. The constructor sees
    // errorHandler still unset.
    TradePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens strictly after construction, through the shared static setter.
    TradePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TradePresenter_Factory create(Provider<SettingsContract.SettingsModel2> modelProvider, Provider<SettingsContract.SettingsView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unassigned on the returned presenter.
   */
  public static TradePresenter newInstance(SettingsContract.SettingsModel2 model, SettingsContract.SettingsView rootView) {
    return new TradePresenter(model, rootView);
  }
}
