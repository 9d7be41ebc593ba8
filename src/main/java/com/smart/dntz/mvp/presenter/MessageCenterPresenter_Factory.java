/*
 * Creates MessageCenterPresenter objects. get() takes a MessageCenterModel2 and a
 * MessageCenterView from their providers and hands them to the constructor through newInstance. It
 * then sets the errorHandler field through MessageCenterPresenter_MembersInjector. The providers
 * are kept from creation and read only in get(), each once per call, so every call builds a new
 * presenter from whatever the providers return at that moment.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.MessageCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.MessageCenterModel2> modelProvider;

  private final Provider<MessageCenterContract.MessageCenterView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterPresenter_Factory(Provider<MessageCenterContract.MessageCenterModel2> modelProvider, Provider<MessageCenterContract.MessageCenterView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    MessageCenterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection needs the constructed object, which is why this step follows newInstance.
    MessageCenterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MessageCenterPresenter_Factory create(Provider<MessageCenterContract.MessageCenterModel2> modelProvider, Provider<MessageCenterContract.MessageCenterView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Does no field injection, so callers outside get() must set errorHandler themselves.
   */
  public static MessageCenterPresenter newInstance(MessageCenterContract.MessageCenterModel2 model, MessageCenterContract.MessageCenterView rootView) {
    return new MessageCenterPresenter(model, rootView);
  }
}
