/*
 * Writes an RxErrorHandler into the errorHandler field of a constructed HourlyDataPresenter.
 * injectMembers uses the provider held since construction, while the static injectErrorHandler
 * takes the handler directly and is called by the factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HourlyDataPresenter_MembersInjector implements MembersInjector<HourlyDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HourlyDataPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HourlyDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new HourlyDataPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HourlyDataPresenter instance) {
    // Each call fetches from the provider again, so repeated injection may swap in a different
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HourlyDataPresenter.errorHandler")
  public static void injectErrorHandler(HourlyDataPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment that replaces any existing value; the field must not be private.
    instance.errorHandler = errorHandler;
  }
}
