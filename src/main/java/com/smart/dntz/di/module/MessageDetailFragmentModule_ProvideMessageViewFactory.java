/*
 * Dagger factory that supplies MessageContract.MessageView by asking the held
 * MessageDetailFragmentModule for it on each get(). It takes no other dependencies and caches
 * nothing.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageDetailFragmentModule_ProvideMessageViewFactory implements Factory<MessageContract.MessageView> {
  private final MessageDetailFragmentModule module;

  public MessageDetailFragmentModule_ProvideMessageViewFactory(MessageDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.MessageView get() {
    return provideMessageView(module);
  }

  public static MessageDetailFragmentModule_ProvideMessageViewFactory create(MessageDetailFragmentModule module) {
    return new MessageDetailFragmentModule_ProvideMessageViewFactory(module);
  }

  public static MessageContract.MessageView provideMessageView(MessageDetailFragmentModule instance) {
    // A null from provideMessageView fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageView());
  }
}
