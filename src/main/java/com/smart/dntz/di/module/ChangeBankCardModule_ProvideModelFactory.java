/*
 * Dagger-generated factory for WalletContract.WalletModel. get takes a ChangeBankCardModel from
 * the provider, hands it to the module's provideModel, and checks that the result is not null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.ChangeBankCardModel;

import app.mvp.contract.WalletContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardModule_ProvideModelFactory implements Factory<WalletContract.WalletModel> {
  private final ChangeBankCardModule module;

  private final Provider<ChangeBankCardModel> modelProvider;

  public ChangeBankCardModule_ProvideModelFactory(ChangeBankCardModule module, Provider<ChangeBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletContract.WalletModel get() {
    // Asks the provider for a model on every call. Any scoping is applied by Dagger around this
    // factory.
    return provideModel(module, modelProvider.get());
  }

  public static ChangeBankCardModule_ProvideModelFactory create(ChangeBankCardModule module, Provider<ChangeBankCardModel> modelProvider) {
    return new ChangeBankCardModule_ProvideModelFactory(module, modelProvider);
  }

  public static WalletContract.WalletModel provideModel(ChangeBankCardModule instance, ChangeBankCardModel model) {
    // Throws a NullPointerException if the module returns null, because the provides method is not
    // marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
