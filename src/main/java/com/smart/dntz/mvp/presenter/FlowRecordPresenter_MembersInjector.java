/*
 * Injects an RxErrorHandler into the errorHandler field of an already constructed
 * FlowRecordPresenter. injectMembers draws the handler from the provider stored at construction,
 * while the static injectErrorHandler takes one from its caller directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FlowRecordPresenter_MembersInjector implements MembersInjector<FlowRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FlowRecordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FlowRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FlowRecordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FlowRecordPresenter instance) {
    // The provider is queried on every call, so a second injection may store a different handler
    // than the first.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FlowRecordPresenter.errorHandler")
  public static void injectErrorHandler(FlowRecordPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment that replaces any existing value; the field must be reachable from this
    // package.
    instance.errorHandler = errorHandler;
  }
}
