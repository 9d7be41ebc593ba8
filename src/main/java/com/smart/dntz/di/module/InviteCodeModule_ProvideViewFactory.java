/*
 * Supplies InviteCodeView by asking the held module for its view on each get() and rejecting null
 * with NullPointerException.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InviteCodeModule_ProvideViewFactory implements Factory<InviteCodeContract.InviteCodeView> {
  private final InviteCodeModule module;

  public InviteCodeModule_ProvideViewFactory(InviteCodeModule module) {
    this.module = module;
  }

  @Override
  public InviteCodeContract.InviteCodeView get() {
    return provideView(module);
  }

  /**
   * create builds the same factory as the constructor, bound to one module instance.
   */
  public static InviteCodeModule_ProvideViewFactory create(InviteCodeModule module) {
    return new InviteCodeModule_ProvideViewFactory(module);
  }

  public static InviteCodeContract.InviteCodeView provideView(InviteCodeModule instance) {
    // The view is the one the module received at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
