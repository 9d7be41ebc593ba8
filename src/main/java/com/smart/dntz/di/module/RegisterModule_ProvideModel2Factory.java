/*
 * Dagger factory for LoginContract.LoginModel2. get() fetches a RegisterModel from modelProvider
 * and passes it to RegisterModule.provideModel2, which returns it unchanged; the result is then
 * null-checked.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.RegisterModel;

import app.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterModule_ProvideModel2Factory implements Factory<LoginContract.LoginModel2> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideModel2Factory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel2 get() {
    // The RegisterModel is resolved on each call. This factory caches nothing, so scoping depends
    // on the component that wraps it.
    return provideModel2(module, modelProvider.get());
  }

  public static RegisterModule_ProvideModel2Factory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideModel2Factory(module, modelProvider);
  }

  public static LoginContract.LoginModel2 provideModel2(RegisterModule instance, RegisterModel model) {
    // Throws NullPointerException if provideModel2 returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
