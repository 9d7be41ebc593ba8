/*
 * Injects an RxErrorHandler into the errorHandler field of a GainSquarePresenter. injectMembers
 * sources the value from the provider stored at construction, and the static injectErrorHandler
 * takes it from the caller, which the factory uses right after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class GainSquarePresenter_MembersInjector implements MembersInjector<GainSquarePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GainSquarePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GainSquarePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new GainSquarePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GainSquarePresenter instance) {
    // A new provider lookup happens on every call before the static setter runs.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.GainSquarePresenter.errorHandler")
  public static void injectErrorHandler(GainSquarePresenter instance, RxErrorHandler errorHandler) {
    // Replaces whatever handler the instance held; a null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
