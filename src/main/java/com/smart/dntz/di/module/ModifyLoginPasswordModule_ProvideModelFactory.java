/*
 * Dagger factory for TradePasswordContract.TradePasswordModel. Each get() obtains a
 * ModifyLoginPasswordModel from modelProvider and passes it to
 * ModifyLoginPasswordModule.provideModel, which returns it unchanged; the result is then checked
 * for null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import app.mvp.contract.TradePasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordModule_ProvideModelFactory implements Factory<TradePasswordContract.TradePasswordModel> {
  private final ModifyLoginPasswordModule module;

  private final Provider<ModifyLoginPasswordModel> modelProvider;

  public ModifyLoginPasswordModule_ProvideModelFactory(ModifyLoginPasswordModule module, Provider<ModifyLoginPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradePasswordContract.TradePasswordModel get() {
    // The model is resolved first, so an exception from modelProvider propagates before the module
    // is consulted.
    return provideModel(module, modelProvider.get());
  }

  public static ModifyLoginPasswordModule_ProvideModelFactory create(ModifyLoginPasswordModule module, Provider<ModifyLoginPasswordModel> modelProvider) {
    return new ModifyLoginPasswordModule_ProvideModelFactory(module, modelProvider);
  }

  public static TradePasswordContract.TradePasswordModel provideModel(ModifyLoginPasswordModule instance, ModifyLoginPasswordModel model) {
    // Can be called directly with an already resolved model, without going through a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
