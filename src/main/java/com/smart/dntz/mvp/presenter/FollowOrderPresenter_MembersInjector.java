/*
 * Writes an RxErrorHandler into the errorHandler field of a FollowOrderPresenter. Values come from
 * the stored provider when injectMembers is used, or straight from the caller of the static
 * injectErrorHandler, as the factory does after constructing the presenter.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FollowOrderPresenter_MembersInjector implements MembersInjector<FollowOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FollowOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FollowOrderPresenter instance) {
    // Pulls one handler from the provider per call and delegates to the static setter.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderPresenter.errorHandler")
  public static void injectErrorHandler(FollowOrderPresenter instance, RxErrorHandler errorHandler) {
    // Any earlier value is overwritten; a null instance causes NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
