/*
 * Sets the injected errorHandler field on a ChangeUserNamePresenter that already exists.
 * injectMembers takes the handler from the provider and hands it to the static injectErrorHandler,
 * which the factory also calls directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ChangeUserNamePresenter_MembersInjector implements MembersInjector<ChangeUserNamePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeUserNamePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangeUserNamePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeUserNamePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeUserNamePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the public field directly with no null check, replacing any handler already there. The
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeUserNamePresenter.errorHandler")
  public static void injectErrorHandler(ChangeUserNamePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
