/*
 * Creates SplashPresenter objects from SecurityContract's SecurityModel and SecurityView, obtained
 * from providers. Each get() builds a new presenter with those two values. It then sets its
 * errorHandler from a third provider through the members injector. newInstance() only constructs.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.SecurityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Read once per get(); supplies the first constructor argument.
   */
  private final Provider<SecurityContract.SecurityModel> modelProvider;

  private final Provider<SecurityContract.SecurityView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenter_Factory(Provider<SecurityContract.SecurityModel> modelProvider, Provider<SecurityContract.SecurityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Model is fetched before view; the constructor finishes before errorHandler receives a value.
    SplashPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Delegates the field write to SplashPresenter_MembersInjector's static setter.
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SecurityContract.SecurityModel> modelProvider, Provider<SecurityContract.SecurityView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * The returned presenter has no errorHandler assigned.
   */
  public static SplashPresenter newInstance(SecurityContract.SecurityModel model, SecurityContract.SecurityView rootView) {
    return new SplashPresenter(model, rootView);
  }
}
