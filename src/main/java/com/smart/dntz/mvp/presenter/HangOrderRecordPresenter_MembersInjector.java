/*
 * Sets the errorHandler field of a HangOrderRecordPresenter after construction. injectMembers
 * obtains the handler from the provider it was created with, while the static injectErrorHandler
 * receives one from its caller, such as the matching factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HangOrderRecordPresenter_MembersInjector implements MembersInjector<HangOrderRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HangOrderRecordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HangOrderRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new HangOrderRecordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HangOrderRecordPresenter instance) {
    // Pulls a handler from the provider on each call, so re-injecting replaces the previous one.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HangOrderRecordPresenter.errorHandler")
  public static void injectErrorHandler(HangOrderRecordPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, which requires it to be accessible from this package.
    instance.errorHandler = errorHandler;
  }
}
