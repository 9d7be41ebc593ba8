/*
 * Builds a ChangeUserNamePresenter for Dagger. get() pulls a ReportContract model and view from
 * their providers and passes them to the constructor. It then sets the errorHandler field through
 * ChangeUserNamePresenter_MembersInjector. Because the field is set only after construction,
 * errorHandler is still unset while the constructor runs.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.ReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ChangeUserNamePresenter_Factory implements Factory<ChangeUserNamePresenter> {
  private final Provider<ReportContract.ReportModel> modelProvider;

  private final Provider<ReportContract.ReportView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeUserNamePresenter_Factory(Provider<ReportContract.ReportModel> modelProvider, Provider<ReportContract.ReportView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The providers are only stored here; none of them is called until get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangeUserNamePresenter get() {
    // Each call asks both providers again and creates a new presenter with new.
    ChangeUserNamePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChangeUserNamePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChangeUserNamePresenter_Factory create(Provider<ReportContract.ReportModel> modelProvider, Provider<ReportContract.ReportView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeUserNamePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs only the constructor. A caller that uses this directly must also set errorHandler, as
   * get() does right after calling it.
   */
  public static ChangeUserNamePresenter newInstance(ReportContract.ReportModel model, ReportContract.ReportView rootView) {
    return new ChangeUserNamePresenter(model, rootView);
  }
}
