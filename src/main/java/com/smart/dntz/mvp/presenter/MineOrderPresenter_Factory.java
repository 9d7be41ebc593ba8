/*
 * Produces MineOrderPresenter objects from a PositionModel and a PositionView supplied by
 * providers. It then injects an RxErrorHandler into the errorHandler field through
 * MineOrderPresenter_MembersInjector. Each get() call reads each provider once and builds a fresh
 * presenter; create() and the constructor only keep the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.PositionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MineOrderPresenter_Factory implements Factory<MineOrderPresenter> {
  private final Provider<PositionContract.PositionModel> modelProvider;

  private final Provider<PositionContract.PositionView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineOrderPresenter_Factory(Provider<PositionContract.PositionModel> modelProvider, Provider<PositionContract.PositionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineOrderPresenter get() {
    MineOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This is done after construction because a field can only be set on an existing object, so
    // the constructor runs before this factory assigns the handler.
    MineOrderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MineOrderPresenter_Factory create(Provider<PositionContract.PositionModel> modelProvider, Provider<PositionContract.PositionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineOrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without the handler this factory would set, so callers that bypass get()
   * must inject it.
   */
  public static MineOrderPresenter newInstance(PositionContract.PositionModel model, PositionContract.PositionView rootView) {
    return new MineOrderPresenter(model, rootView);
  }
}
