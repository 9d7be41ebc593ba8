/*
 * Supplies the errorHandler field of MessageCenterDetailPresenter after the object is built.
 * injectMembers gets one handler from the provider per call and delegates to the static
 * injectErrorHandler, which MessageCenterDetailPresenter_Factory also calls straight after
 * construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterDetailPresenter_MembersInjector implements MembersInjector<MessageCenterDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MessageCenterDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterDetailPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MessageCenterDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter.errorHandler")
  public static void injectErrorHandler(MessageCenterDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
