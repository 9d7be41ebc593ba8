/*
 * Sets MasterInfoPresenter.errorHandler on a presenter that already exists. injectMembers pulls a
 * fresh value from the provider on every call and forwards it to the static injectErrorHandler,
 * the same method the factory calls after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MasterInfoPresenter_MembersInjector implements MembersInjector<MasterInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MasterInfoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MasterInfoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MasterInfoPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MasterInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MasterInfoPresenter.errorHandler")
  public static void injectErrorHandler(MasterInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
