/*
 * Dagger factory for the MessageContract.MessageModel binding. Each get() pulls a
 * MessageCenterDetailModel from modelProvider, passes it to the module's provideMessage, and
 * rejects a null result. The factory keeps no instance of its own, so any scoping has to be
 * applied by whatever wraps it.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import app.mvp.contract.MessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageDetailFragmentModule_ProvideMessageFactory implements Factory<MessageContract.MessageModel> {
  private final MessageDetailFragmentModule module;

  private final Provider<MessageCenterDetailModel> modelProvider;

  public MessageDetailFragmentModule_ProvideMessageFactory(MessageDetailFragmentModule module, Provider<MessageCenterDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.MessageModel get() {
    // modelProvider.get() runs on every call, before the module method. Whether it yields a fresh
    // model depends on how MessageCenterDetailModel is bound.
    return provideMessage(module, modelProvider.get());
  }

  public static MessageDetailFragmentModule_ProvideMessageFactory create(MessageDetailFragmentModule module, Provider<MessageCenterDetailModel> modelProvider) {
    return new MessageDetailFragmentModule_ProvideMessageFactory(module, modelProvider);
  }

  public static MessageContract.MessageModel provideMessage(MessageDetailFragmentModule instance, MessageCenterDetailModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMessage(model));
  }
}
