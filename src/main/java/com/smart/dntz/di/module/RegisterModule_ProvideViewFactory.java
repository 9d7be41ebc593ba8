/*
 * Dagger factory that supplies a LoginContract.LoginView by asking a RegisterModule for it. Each
 * get() call, the static create path and the static provideView path all end in the module's
 * provideView.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegisterModule_ProvideViewFactory implements Factory<LoginContract.LoginView> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideView(module);
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }

  public static LoginContract.LoginView provideView(RegisterModule instance) {
    // If the module returns null, checkNotNullFromProvides throws here, so a null view is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
