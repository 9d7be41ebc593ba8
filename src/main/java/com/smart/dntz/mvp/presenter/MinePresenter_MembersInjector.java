/*
 * Sets MinePresenter's errorHandler field after construction. injectMembers reads the provider
 * once per call and hands the value to the static injectErrorHandler, the method
 * MinePresenter_Factory calls directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePresenter.errorHandler")
  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
