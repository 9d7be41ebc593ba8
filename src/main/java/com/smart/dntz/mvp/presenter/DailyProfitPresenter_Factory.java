/*
 * Builds a DailyProfitPresenter for Dagger. get() pulls a DailyProfitModel2 and a DailyProfitView
 * from their providers, calls the constructor with them, and then sets errorHandler through
 * DailyProfitPresenter_MembersInjector before returning. Because the field is set only after
 * construction, the constructor cannot use it; loadDailyProfit can, since it runs on the finished
 * object.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.DailyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DailyProfitPresenter_Factory implements Factory<DailyProfitPresenter> {
  private final Provider<DailyProfitContract.DailyProfitModel2> modelProvider;

  private final Provider<DailyProfitContract.DailyProfitView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyProfitPresenter_Factory(Provider<DailyProfitContract.DailyProfitModel2> modelProvider, Provider<DailyProfitContract.DailyProfitView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DailyProfitPresenter get() {
    // Creates a new presenter per call; both providers are asked again each time.
    DailyProfitPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DailyProfitPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DailyProfitPresenter_Factory create(Provider<DailyProfitContract.DailyProfitModel2> modelProvider, Provider<DailyProfitContract.DailyProfitView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyProfitPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only; errorHandler stays unset until injectErrorHandler runs on the
   * result.
   */
  public static DailyProfitPresenter newInstance(DailyProfitContract.DailyProfitModel2 model, DailyProfitContract.DailyProfitView rootView) {
    return new DailyProfitPresenter(model, rootView);
  }
}
