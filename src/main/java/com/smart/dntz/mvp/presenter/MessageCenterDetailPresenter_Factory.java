/*
 * Builds MessageCenterDetailPresenter objects from a MessageModel and a MessageView, both pulled
 * from providers inside get(). It then injects the RxErrorHandler into the new presenter's
 * errorHandler field through MessageCenterDetailPresenter_MembersInjector. Creation happens in two
 * phases: the constructor first, the field second. No instance is cached, so each get() returns a
 * new presenter.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterDetailPresenter_Factory implements Factory<MessageCenterDetailPresenter> {
  private final Provider<MessageContract.MessageModel> modelProvider;

  private final Provider<MessageContract.MessageView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterDetailPresenter_Factory(Provider<MessageContract.MessageModel> modelProvider, Provider<MessageContract.MessageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MessageCenterDetailPresenter get() {
    MessageCenterDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned only after newInstance returns, so the constructor cannot see the
    // value this factory supplies.
    MessageCenterDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MessageCenterDetailPresenter_Factory create(Provider<MessageContract.MessageModel> modelProvider, Provider<MessageContract.MessageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only, so pair it with injectErrorHandler when it is used outside get().
   */
  public static MessageCenterDetailPresenter newInstance(MessageContract.MessageModel model, MessageContract.MessageView rootView) {
    return new MessageCenterDetailPresenter(model, rootView);
  }
}
