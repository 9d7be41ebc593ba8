/*
 * Constructs WeeklyProfitPresenter instances backed by MasterContract's MasterModel and
 * MasterView. Each get() obtains one of each from its providers, builds a new presenter, and then
 * sets the presenter's errorHandler through WeeklyProfitPresenter_MembersInjector. newInstance()
 * handles construction only, and create() wraps the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MasterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeeklyProfitPresenter_Factory implements Factory<WeeklyProfitPresenter> {
  /**
   * Supplies the MasterModel that becomes the presenter's first constructor argument.
   */
  private final Provider<MasterContract.MasterModel> modelProvider;

  private final Provider<MasterContract.MasterView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WeeklyProfitPresenter_Factory(Provider<MasterContract.MasterModel> modelProvider, Provider<MasterContract.MasterView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WeeklyProfitPresenter get() {
    // Model and view are requested again for every presenter. errorHandler is not yet assigned
    // while the constructor executes.
    WeeklyProfitPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Runs after construction and uses the injector's static setter rather than its provider-based
    // method.
    WeeklyProfitPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static WeeklyProfitPresenter_Factory create(Provider<MasterContract.MasterModel> modelProvider, Provider<MasterContract.MasterView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WeeklyProfitPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * The presenter returned here has no errorHandler set.
   */
  public static WeeklyProfitPresenter newInstance(MasterContract.MasterModel model, MasterContract.MasterView rootView) {
    return new WeeklyProfitPresenter(model, rootView);
  }
}
