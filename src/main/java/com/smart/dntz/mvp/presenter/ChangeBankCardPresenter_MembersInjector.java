/*
 * Fills the errorHandler field of an existing ChangeBankCardPresenter: injectMembers resolves the
 * provider and calls the static injectErrorHandler, which the presenter's factory also uses
 * directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ChangeBankCardPresenter_MembersInjector implements MembersInjector<ChangeBankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeBankCardPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangeBankCardPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeBankCardPresenter_MembersInjector(errorHandlerProvider);
  }

  /**
   * Resolves the provider on each call, so injecting twice may set two different handlers.
   */
  @Override
  public void injectMembers(ChangeBankCardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Plain assignment to the public field, replacing any handler already set; the annotation
   * records which field is targeted.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeBankCardPresenter.errorHandler")
  public static void injectErrorHandler(ChangeBankCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
