/*
 * Assigns MineOrderPresenter's errorHandler after construction. injectMembers takes a new value
 * from the provider each time and passes it to the static injectErrorHandler, which
 * MineOrderPresenter_Factory calls directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MineOrderPresenter_MembersInjector implements MembersInjector<MineOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MineOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineOrderPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MineOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MineOrderPresenter.errorHandler")
  public static void injectErrorHandler(MineOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
