/*
 * Assigns the errorHandler field of a FollowOrderSettingPresenter after construction.
 * injectMembers fetches the handler from the provider captured at construction, while the static
 * injectErrorHandler takes the handler as an argument and is called by the matching factory.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FollowOrderSettingPresenter_MembersInjector implements MembersInjector<FollowOrderSettingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderSettingPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FollowOrderSettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderSettingPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FollowOrderSettingPresenter instance) {
    // Each call asks the provider again, so repeated injection can replace the handler with a
    // different object.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter.errorHandler")
  public static void injectErrorHandler(FollowOrderSettingPresenter instance, RxErrorHandler errorHandler) {
    // Direct write that overwrites any previous value; the field must be visible within this
    // package.
    instance.errorHandler = errorHandler;
  }
}
