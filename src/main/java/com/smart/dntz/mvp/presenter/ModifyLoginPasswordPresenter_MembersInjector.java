/*
 * Injects the RxErrorHandler into a ModifyLoginPasswordPresenter that is already constructed.
 * injectMembers draws one value from the stored provider per call and passes it to the static
 * injectErrorHandler, which ModifyLoginPasswordPresenter_Factory also calls right after
 * construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ModifyLoginPasswordPresenter_MembersInjector implements MembersInjector<ModifyLoginPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ModifyLoginPasswordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ModifyLoginPasswordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ModifyLoginPasswordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPasswordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter.errorHandler")
  public static void injectErrorHandler(ModifyLoginPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
