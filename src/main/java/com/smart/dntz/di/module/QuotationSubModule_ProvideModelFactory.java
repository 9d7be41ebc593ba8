/*
 * Dagger factory for GuessCommodityContract.GuessCommodityModel. get() resolves a
 * QuotationListModel through modelProvider and hands it to QuotationSubModule.provideModel, which
 * returns it as the interface type; the result is then null-checked.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.QuotationListModel;

import app.mvp.contract.GuessCommodityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationSubModule_ProvideModelFactory implements Factory<GuessCommodityContract.GuessCommodityModel> {
  private final QuotationSubModule module;

  private final Provider<QuotationListModel> modelProvider;

  public QuotationSubModule_ProvideModelFactory(QuotationSubModule module, Provider<QuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuessCommodityContract.GuessCommodityModel get() {
    // Nothing is cached here; two calls share one model only if modelProvider returns the same
    // instance both times.
    return provideModel(module, modelProvider.get());
  }

  public static QuotationSubModule_ProvideModelFactory create(QuotationSubModule module, Provider<QuotationListModel> modelProvider) {
    return new QuotationSubModule_ProvideModelFactory(module, modelProvider);
  }

  public static GuessCommodityContract.GuessCommodityModel provideModel(QuotationSubModule instance, QuotationListModel model) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
