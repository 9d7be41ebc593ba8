/*
 * Resolves LoginModel2 for Dagger: get() takes a LoginModel from modelProvider, hands it to
 * LoginModule.provideLoginModel, and returns it after a null check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.LoginModel;

import app.mvp.contract.LoginContract2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract2.LoginModel2> {
  private final LoginModule module;

  /**
   * Asked for a model on every get(); nothing is cached in this class.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract2.LoginModel2 get() {
    // The static method is the single place the module is called, both for this path and for
    // direct callers.
    return provideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract2.LoginModel2 provideLoginModel(LoginModule instance, LoginModel model) {
    // Throws NullPointerException if provideLoginModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModel(model));
  }
}
