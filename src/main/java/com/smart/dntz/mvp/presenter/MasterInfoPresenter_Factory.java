/*
 * Produces MasterInfoPresenter objects for Dagger. get() reads a MasterInfoModel2 and a
 * MasterInfoView from the providers and builds the presenter through newInstance. It then stores
 * an RxErrorHandler in the errorHandler field using MasterInfoPresenter_MembersInjector. Each call
 * creates a new presenter and reads each provider once.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MasterInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MasterInfoPresenter_Factory implements Factory<MasterInfoPresenter> {
  private final Provider<MasterInfoContract.MasterInfoModel2> modelProvider;

  private final Provider<MasterInfoContract.MasterInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MasterInfoPresenter_Factory(Provider<MasterInfoContract.MasterInfoModel2> modelProvider, Provider<MasterInfoContract.MasterInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MasterInfoPresenter get() {
    MasterInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This runs after construction because a field can only be set on an existing object, so the
    // constructor runs before this factory assigns the handler.
    MasterInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is read until get() runs.
   */
  public static MasterInfoPresenter_Factory create(Provider<MasterInfoContract.MasterInfoModel2> modelProvider, Provider<MasterInfoContract.MasterInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MasterInfoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection, so a caller using this directly gets a presenter whose errorHandler
   * this factory has not set.
   */
  public static MasterInfoPresenter newInstance(MasterInfoContract.MasterInfoModel2 model, MasterInfoContract.MasterInfoView rootView) {
    return new MasterInfoPresenter(model, rootView);
  }
}
