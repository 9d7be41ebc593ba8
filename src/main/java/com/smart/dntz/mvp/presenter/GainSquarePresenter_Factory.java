/*
 * Supplies GainSquarePresenter objects. get() builds one from a provided model and view, then
 * stores a provided RxErrorHandler in its errorHandler field through
 * GainSquarePresenter_MembersInjector. The three providers are fixed at creation, and they are
 * queried anew for each presenter built.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.GainSquareContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class GainSquarePresenter_Factory implements Factory<GainSquarePresenter> {
  private final Provider<GainSquareContract.GainSquareModel2> modelProvider;

  private final Provider<GainSquareContract.GainSquareView> rootViewProvider;

  /**
   * Used after construction, so the error handler is never available to the presenter's
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GainSquarePresenter_Factory(Provider<GainSquareContract.GainSquareModel2> modelProvider, Provider<GainSquareContract.GainSquareView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GainSquarePresenter get() {
    // Arguments are evaluated left to right, so the model provider is called before the view
    // provider.
    GainSquarePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GainSquarePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GainSquarePresenter_Factory create(Provider<GainSquareContract.GainSquareModel2> modelProvider, Provider<GainSquareContract.GainSquareView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GainSquarePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Bypasses field injection; the presenter returned here has no error handler assigned by this
   * factory.
   */
  public static GainSquarePresenter newInstance(GainSquareContract.GainSquareModel2 model, GainSquareContract.GainSquareView rootView) {
    return new GainSquarePresenter(model, rootView);
  }
}
