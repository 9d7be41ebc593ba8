/*
 * Produces HomePresenter objects by constructing one from a provided model and view, then setting
 * its errorHandler field with HomePresenter_MembersInjector. All three providers are stored at
 * creation, and each get() call queries them again.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.HomeModel2> modelProvider;

  private final Provider<HomeContract.HomeView> rootViewProvider;

  /**
   * Read in get() only after the presenter is built, never passed to the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenter_Factory(Provider<HomeContract.HomeModel2> modelProvider, Provider<HomeContract.HomeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor cannot use errorHandler, because it is assigned on the next line.
    HomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.HomeModel2> modelProvider, Provider<HomeContract.HomeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Omits field injection, so errorHandler is not set by this method.
   */
  public static HomePresenter newInstance(HomeContract.HomeModel2 model, HomeContract.HomeView rootView) {
    return new HomePresenter(model, rootView);
  }
}
