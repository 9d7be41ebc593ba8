/*
 * Dagger-generated factory for ReportContract.ReportModel. get takes a ChangeUserNameModel from
 * the provider, passes it to the module's provideModel, and checks that the result is not null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.ChangeUserNameModel;

import app.mvp.contract.ReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameModule_ProvideModelFactory implements Factory<ReportContract.ReportModel> {
  private final ChangeUserNameModule module;

  private final Provider<ChangeUserNameModel> modelProvider;

  public ChangeUserNameModule_ProvideModelFactory(ChangeUserNameModule module, Provider<ChangeUserNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.ReportModel get() {
    // Asks the provider for a model on every call. Any scoping is applied by Dagger around this
    // factory.
    return provideModel(module, modelProvider.get());
  }

  public static ChangeUserNameModule_ProvideModelFactory create(ChangeUserNameModule module, Provider<ChangeUserNameModel> modelProvider) {
    return new ChangeUserNameModule_ProvideModelFactory(module, modelProvider);
  }

  public static ReportContract.ReportModel provideModel(ChangeUserNameModule instance, ChangeUserNameModel model) {
    // Throws a NullPointerException if the module returns null, because the provides method is not
    // marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
