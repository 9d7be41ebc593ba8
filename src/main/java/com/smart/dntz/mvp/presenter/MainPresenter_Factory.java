/*
 * Supplies MainPresenter objects. The model and view come from their providers into the
 * constructor, and the RxErrorHandler is put into the errorHandler field afterwards through
 * MainPresenter_MembersInjector. The three providers are only stored at creation and are first
 * read inside get(), once each per call.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.MainModel2> modelProvider;

  private final Provider<MainContract.MainView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenter_Factory(Provider<MainContract.MainModel2> modelProvider, Provider<MainContract.MainView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This must follow newInstance because field injection needs an existing object, so the
    // constructor runs before this factory assigns the handler.
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainContract.MainModel2> modelProvider, Provider<MainContract.MainView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Used by get(); on its own it returns a presenter without errorHandler injected.
   */
  public static MainPresenter newInstance(MainContract.MainModel2 model, MainContract.MainView rootView) {
    return new MainPresenter(model, rootView);
  }
}
