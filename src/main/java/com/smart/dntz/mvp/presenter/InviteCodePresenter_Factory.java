/*
 * Builds InviteCodePresenter objects for Dagger. get() pulls an InviteCodeModel2 and an
 * InviteCodeView from their providers and passes them to the constructor through newInstance. It
 * then writes an RxErrorHandler into the errorHandler field through
 * InviteCodePresenter_MembersInjector. Each call reads each provider once and returns a new
 * presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class InviteCodePresenter_Factory implements Factory<InviteCodePresenter> {
  private final Provider<InviteCodeContract.InviteCodeModel2> modelProvider;

  private final Provider<InviteCodeContract.InviteCodeView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenter_Factory(Provider<InviteCodeContract.InviteCodeModel2> modelProvider, Provider<InviteCodeContract.InviteCodeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InviteCodePresenter get() {
    // The object must exist before a field can be set, so the constructor runs before this factory
    // assigns the handler.
    InviteCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InviteCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is read until get() runs.
   */
  public static InviteCodePresenter_Factory create(Provider<InviteCodeContract.InviteCodeModel2> modelProvider, Provider<InviteCodeContract.InviteCodeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler, so callers outside get() must call injectErrorHandler themselves.
   */
  public static InviteCodePresenter newInstance(InviteCodeContract.InviteCodeModel2 model, InviteCodeContract.InviteCodeView rootView) {
    return new InviteCodePresenter(model, rootView);
  }
}
