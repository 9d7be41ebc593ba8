/*
 * Creates FinancialEventPresenter instances: get() obtains a model and a view from their
 * providers, constructs the presenter with them, and then stores a provided RxErrorHandler in its
 * errorHandler field. It does that through FinancialEventPresenter_MembersInjector. All three
 * providers are fixed when the factory is made, and each is queried once per get() call.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FinancialEventContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialEventPresenter_Factory implements Factory<FinancialEventPresenter> {
  private final Provider<FinancialEventContract.FinancialEventModel2> modelProvider;

  private final Provider<FinancialEventContract.FinancialEventView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so a failing binding only shows up when get() runs.
   */
  public FinancialEventPresenter_Factory(Provider<FinancialEventContract.FinancialEventModel2> modelProvider, Provider<FinancialEventContract.FinancialEventView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialEventPresenter get() {
    // Construction precedes handler injection, so the presenter's constructor must not depend on
    // errorHandler.
    FinancialEventPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // A failure in the error handler provider is raised after the presenter has already been
    // constructed, and the instance is then discarded.
    FinancialEventPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialEventPresenter_Factory create(Provider<FinancialEventContract.FinancialEventModel2> modelProvider, Provider<FinancialEventContract.FinancialEventView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialEventPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler untouched; only get() performs the field injection.
   */
  public static FinancialEventPresenter newInstance(FinancialEventContract.FinancialEventModel2 model, FinancialEventContract.FinancialEventView rootView) {
    return new FinancialEventPresenter(model, rootView);
  }
}
