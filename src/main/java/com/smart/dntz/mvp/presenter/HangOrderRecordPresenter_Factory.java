/*
 * Builds HangOrderRecordPresenter instances: get() takes a model and a view from their providers,
 * calls the constructor, then assigns errorHandler through
 * HangOrderRecordPresenter_MembersInjector. The providers are held unchanged for the factory's
 * lifetime. Every get() call queries all three of them and returns a separate presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HangOrderRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HangOrderRecordPresenter_Factory implements Factory<HangOrderRecordPresenter> {
  private final Provider<HangOrderRecordContract.HangOrderRecordModel2> modelProvider;

  private final Provider<HangOrderRecordContract.HangOrderRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers, so creating the factory triggers no dependency lookups.
   */
  public HangOrderRecordPresenter_Factory(Provider<HangOrderRecordContract.HangOrderRecordModel2> modelProvider, Provider<HangOrderRecordContract.HangOrderRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HangOrderRecordPresenter get() {
    // The constructor sees only model and view; errorHandler is still unset while it runs.
    HangOrderRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so an exception from the error handler provider leaves the new
    // presenter unreturned.
    HangOrderRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HangOrderRecordPresenter_Factory create(Provider<HangOrderRecordContract.HangOrderRecordModel2> modelProvider, Provider<HangOrderRecordContract.HangOrderRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HangOrderRecordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Produces a presenter without the error handler; injecting it is left to the caller.
   */
  public static HangOrderRecordPresenter newInstance(HangOrderRecordContract.HangOrderRecordModel2 model, HangOrderRecordContract.HangOrderRecordView rootView) {
    return new HangOrderRecordPresenter(model, rootView);
  }
}
