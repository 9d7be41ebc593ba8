/*
 * Fills in errorHandler on an already constructed SettingsPresenter. It uses its stored provider
 * through injectMembers, or the static injectErrorHandler when the handler is passed in, as the
 * factory does.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingsPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The provider is asked each time, so injecting again replaces the previous handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SettingsPresenter.errorHandler")
  public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument as given, null included.
    instance.errorHandler = errorHandler;
  }
}
