/*
 * Supplies LoginView by calling the module's provideLoginView on every get(); a null result throws
 * NullPointerException via checkNotNullFromProvides.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.LoginContract2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract2.LoginView> {
  /**
   * The module instance whose stored view every get() returns.
   */
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract2.LoginView get() {
    return provideLoginView(module);
  }

  /**
   * create is an alternative to the constructor with the same effect.
   */
  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginContract2.LoginView provideLoginView(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
