/*
 * Creates FollowOrderSettingPresenter instances in a fixed order: the model provider, then the
 * view provider, then the constructor. After that it calls the error handler provider and
 * FollowOrderSettingPresenter_MembersInjector.injectErrorHandler. The factory holds its three
 * providers immutably and caches no result, so every get() call produces a separate presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FollowOrderSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FollowOrderSettingPresenter_Factory implements Factory<FollowOrderSettingPresenter> {
  /**
   * No null check is made; a null provider is only detected when get() calls it.
   */
  private final Provider<FollowOrderSettingContract.FollowOrderSettingModel2> modelProvider;

  private final Provider<FollowOrderSettingContract.FollowOrderSettingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderSettingPresenter_Factory(Provider<FollowOrderSettingContract.FollowOrderSettingModel2> modelProvider, Provider<FollowOrderSettingContract.FollowOrderSettingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FollowOrderSettingPresenter get() {
    // The handler is not a constructor argument, so FollowOrderSettingPresenter's constructor runs
    // before errorHandler is assigned.
    FollowOrderSettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This must follow construction, because the setter needs the finished instance to write into.
    FollowOrderSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FollowOrderSettingPresenter_Factory create(Provider<FollowOrderSettingContract.FollowOrderSettingModel2> modelProvider, Provider<FollowOrderSettingContract.FollowOrderSettingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderSettingPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without field injection, so a caller using only this method gets no handler set
   * here.
   */
  public static FollowOrderSettingPresenter newInstance(FollowOrderSettingContract.FollowOrderSettingModel2 model, FollowOrderSettingContract.FollowOrderSettingView rootView) {
    return new FollowOrderSettingPresenter(model, rootView);
  }
}
