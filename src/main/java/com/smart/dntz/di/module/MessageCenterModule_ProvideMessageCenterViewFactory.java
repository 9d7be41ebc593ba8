/*
 * Supplies MessageCenterView by calling the module's provideMessageCenterView on every get(); the
 * factory holds only the module, so every call returns the view stored there.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MessageCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.MessageCenterView> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.MessageCenterView get() {
    return provideMessageCenterView(module);
  }

  public static MessageCenterModule_ProvideMessageCenterViewFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }

  public static MessageCenterContract.MessageCenterView provideMessageCenterView(MessageCenterModule instance) {
    // A null stored view throws NullPointerException here rather than when the module was built.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCenterView());
  }
}
