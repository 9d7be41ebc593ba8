/*
 * Assigns NameCertificationPresenter's errorHandler field once the presenter exists. injectMembers
 * takes one handler from the provider per call and delegates to the static injectErrorHandler,
 * which NameCertificationPresenter_Factory also calls directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class NameCertificationPresenter_MembersInjector implements MembersInjector<NameCertificationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NameCertificationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NameCertificationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new NameCertificationPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NameCertificationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NameCertificationPresenter.errorHandler")
  public static void injectErrorHandler(NameCertificationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
