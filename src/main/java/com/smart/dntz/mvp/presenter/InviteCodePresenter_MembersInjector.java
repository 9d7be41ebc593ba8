/*
 * Sets the errorHandler field of an InviteCodePresenter that is already constructed. injectMembers
 * takes one handler from the provider per call and passes it to the static injectErrorHandler,
 * which InviteCodePresenter_Factory also calls directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class InviteCodePresenter_MembersInjector implements MembersInjector<InviteCodePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InviteCodePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(InviteCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.InviteCodePresenter.errorHandler")
  public static void injectErrorHandler(InviteCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
