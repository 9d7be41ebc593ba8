/*
 * Produces InviteCodeModel2 for Dagger by drawing an InviteCodeModel from modelProvider, passing
 * it to InviteCodeModule.provideModel, and returning it after a null check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.InviteCodeModel;

import app.mvp.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodeModule_ProvideModelFactory implements Factory<InviteCodeContract.InviteCodeModel2> {
  private final InviteCodeModule module;

  /**
   * Queried on every get(), so this factory never holds a model itself.
   */
  private final Provider<InviteCodeModel> modelProvider;

  public InviteCodeModule_ProvideModelFactory(InviteCodeModule module, Provider<InviteCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteCodeContract.InviteCodeModel2 get() {
    // get() and the static provideModel follow the same path.
    return provideModel(module, modelProvider.get());
  }

  public static InviteCodeModule_ProvideModelFactory create(InviteCodeModule module, Provider<InviteCodeModel> modelProvider) {
    return new InviteCodeModule_ProvideModelFactory(module, modelProvider);
  }

  public static InviteCodeContract.InviteCodeModel2 provideModel(InviteCodeModule instance, InviteCodeModel model) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
