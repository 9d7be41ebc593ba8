/*
 * Injects an RxErrorHandler into an existing MessageCenterPresenter. injectMembers reads the
 * stored provider on each call and passes the result to the static injectErrorHandler, which the
 * factory also calls right after constructing a presenter.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterPresenter_MembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterPresenter.errorHandler")
  public static void injectErrorHandler(MessageCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
