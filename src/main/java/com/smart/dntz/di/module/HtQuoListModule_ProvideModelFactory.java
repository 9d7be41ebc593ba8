/*
 * Resolves HtQuoListModel2 for Dagger: get() fetches an HtQuotationListModel from modelProvider,
 * passes it to HtQuoListModule.provideModel, and returns it once it passes a null check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.HtQuotationListModel;

import app.mvp.contract.HtQuoListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HtQuoListModule_ProvideModelFactory implements Factory<HtQuoListContract.HtQuoListModel2> {
  private final HtQuoListModule module;

  /**
   * The model type here is HtQuotationListModel, the concrete class the module method accepts.
   */
  private final Provider<HtQuotationListModel> modelProvider;

  public HtQuoListModule_ProvideModelFactory(HtQuoListModule module, Provider<HtQuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HtQuoListContract.HtQuoListModel2 get() {
    // The provider is asked for a model on every call; no instance is kept here.
    return provideModel(module, modelProvider.get());
  }

  public static HtQuoListModule_ProvideModelFactory create(HtQuoListModule module, Provider<HtQuotationListModel> modelProvider) {
    return new HtQuoListModule_ProvideModelFactory(module, modelProvider);
  }

  public static HtQuoListContract.HtQuoListModel2 provideModel(HtQuoListModule instance, HtQuotationListModel model) {
    // A null from provideModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
