/*
 * Resolves MessageCenterModel2 for Dagger: get() pulls a MessageCenterModel from modelProvider,
 * passes it to MessageCenterModule.provideMessage, and returns it after a null check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MessageCenterModel;

import app.mvp.contract.MessageCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterModule_ProvideMessageFactory implements Factory<MessageCenterContract.MessageCenterModel2> {
  private final MessageCenterModule module;

  /**
   * Queried on each get(); any reuse of the model comes from this provider, not from this class.
   */
  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModule_ProvideMessageFactory(MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.MessageCenterModel2 get() {
    // Same path as the static provideMessage, so both entry points behave alike.
    return provideMessage(module, modelProvider.get());
  }

  public static MessageCenterModule_ProvideMessageFactory create(MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModule_ProvideMessageFactory(module, modelProvider);
  }

  public static MessageCenterContract.MessageCenterModel2 provideMessage(MessageCenterModule instance, MessageCenterModel model) {
    // NullPointerException results if provideMessage returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessage(model));
  }
}
