/*
 * Creates LoginPresenter instances for Dagger. get() pulls a LoginModel2 and a LoginView from
 * their providers, passes them to the constructor through newInstance, and then sets errorHandler
 * through LoginPresenter_MembersInjector. Nothing is cached, so every get() returns a new
 * presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.LoginContract2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract2.LoginModel2> modelProvider;

  private final Provider<LoginContract2.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenter_Factory(Provider<LoginContract2.LoginModel2> modelProvider, Provider<LoginContract2.LoginView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection comes first, and the handler is assigned only afterwards, so the
    // constructor runs before this factory supplies it.
    LoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginContract2.LoginModel2> modelProvider, Provider<LoginContract2.LoginView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unassigned, so direct callers must inject it the way get() does.
   */
  public static LoginPresenter newInstance(LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
