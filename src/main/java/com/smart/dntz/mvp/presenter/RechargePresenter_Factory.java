/*
 * Creates RechargePresenter instances from a RechargeModel2 and a RechargeView taken from
 * providers. Once the constructor has run, it sets the presenter's errorHandler from a third
 * provider. get() performs both steps, whereas newInstance() performs only the construction.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.RechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  /**
   * Consulted once for each presenter built; its value is the first constructor argument.
   */
  private final Provider<RechargeContract.RechargeModel2> modelProvider;

  private final Provider<RechargeContract.RechargeView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RechargePresenter_Factory(Provider<RechargeContract.RechargeModel2> modelProvider, Provider<RechargeContract.RechargeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RechargePresenter get() {
    // The model is obtained before the view, and the errorHandler field is still unset while the
    // constructor runs.
    RechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection goes through the static setter on RechargePresenter_MembersInjector rather than a
    // local assignment.
    RechargePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RechargePresenter_Factory create(Provider<RechargeContract.RechargeModel2> modelProvider, Provider<RechargeContract.RechargeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose errorHandler has not been assigned.
   */
  public static RechargePresenter newInstance(RechargeContract.RechargeModel2 model, RechargeContract.RechargeView rootView) {
    return new RechargePresenter(model, rootView);
  }
}
