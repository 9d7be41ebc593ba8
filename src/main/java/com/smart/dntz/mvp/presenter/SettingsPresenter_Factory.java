/*
 * Constructs SettingsPresenter instances whose model and view types come from
 * ResetPasswordContract. get() fetches one of each from its providers and calls the two-argument
 * constructor. It then injects an RxErrorHandler into the errorHandler field through
 * SettingsPresenter_MembersInjector. newInstance() stops after construction, and create() just
 * bundles the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.ResetPasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Supplies a ResetPasswordModel; its type must match the first parameter of SettingsPresenter's
   * constructor.
   */
  private final Provider<ResetPasswordContract.ResetPasswordModel> modelProvider;

  private final Provider<ResetPasswordContract.ResetPasswordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingsPresenter_Factory(Provider<ResetPasswordContract.ResetPasswordModel> modelProvider, Provider<ResetPasswordContract.ResetPasswordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Produces a separate presenter on each call, asking both providers again; errorHandler is
    // still unset inside the constructor.
    SettingsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Sets the field only after construction has finished.
    SettingsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SettingsPresenter_Factory create(Provider<ResetPasswordContract.ResetPasswordModel> modelProvider, Provider<ResetPasswordContract.ResetPasswordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without an error handler assigned.
   */
  public static SettingsPresenter newInstance(ResetPasswordContract.ResetPasswordModel model, ResetPasswordContract.ResetPasswordView rootView) {
    return new SettingsPresenter(model, rootView);
  }
}
