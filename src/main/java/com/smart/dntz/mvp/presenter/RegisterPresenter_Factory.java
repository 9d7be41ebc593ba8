/*
 * Builds RegisterPresenter objects from LoginContract's LoginModel2 and LoginView, taken from
 * providers on each get(). After construction, the presenter's errorHandler field receives an
 * RxErrorHandler through the members injector. newInstance() constructs without that second step.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Its model becomes the presenter's first constructor argument; the type comes from
   * LoginContract, not a register-specific contract.
   */
  private final Provider<LoginContract.LoginModel2> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenter_Factory(Provider<LoginContract.LoginModel2> modelProvider, Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Model and view are requested anew for each presenter; the constructor runs before
    // errorHandler is set.
    RegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setter, so field assignment is defined once.
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<LoginContract.LoginModel2> modelProvider, Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * errorHandler remains unassigned on the returned presenter.
   */
  public static RegisterPresenter newInstance(LoginContract.LoginModel2 model, LoginContract.LoginView rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
