/*
 * Dagger factory that builds a FlowRecordPresenter. Each get() call asks every provider once and
 * constructs a new presenter through newInstance. It then writes the errorHandler field through
 * FlowRecordPresenter_MembersInjector, so the presenter's constructor runs before that field is
 * set.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.FlowRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class FlowRecordPresenterFactory implements Factory<FlowRecordPresenter> {
  private final Provider<FlowRecordContract.FlowRecordModel2> modelProvider;

  private final Provider<FlowRecordContract.FlowRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FlowRecordPresenterFactory(
      Provider<FlowRecordContract.FlowRecordModel2> modelProvider,
      Provider<FlowRecordContract.FlowRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FlowRecordPresenter get() {
    // Construction comes first and field injection second, so errorHandler is still null during
    // the presenter's constructor and must not be used there.
    FlowRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FlowRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them. Nothing is built until get() is called.
   */
  public static FlowRecordPresenterFactory create(
      Provider<FlowRecordContract.FlowRecordModel2> modelProvider,
      Provider<FlowRecordContract.FlowRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FlowRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only runs the constructor, so a presenter made this way has no errorHandler until a caller
   * injects one.
   */
  public static FlowRecordPresenter newInstance(
      FlowRecordContract.FlowRecordModel2 model, FlowRecordContract.FlowRecordView rootView) {
    return new FlowRecordPresenter(model, rootView);
  }
}
