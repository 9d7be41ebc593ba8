/*
 * Dagger factory for MarketChannelContract.MarketChannelModel. Each get() fetches a QuotationModel
 * from modelProvider and returns it unchanged through QuotationModule.provideModel, throwing if
 * the result is null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.QuotationModel;

import app.mvp.contract.MarketChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationModule_ProvideModelFactory implements Factory<MarketChannelContract.MarketChannelModel> {
  private final QuotationModule module;

  private final Provider<QuotationModel> modelProvider;

  public QuotationModule_ProvideModelFactory(QuotationModule module, Provider<QuotationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketChannelContract.MarketChannelModel get() {
    // An exception thrown while modelProvider builds the QuotationModel propagates from here
    // before the module method is called.
    return provideModel(module, modelProvider.get());
  }

  public static QuotationModule_ProvideModelFactory create(QuotationModule module, Provider<QuotationModel> modelProvider) {
    return new QuotationModule_ProvideModelFactory(module, modelProvider);
  }

  public static MarketChannelContract.MarketChannelModel provideModel(QuotationModule instance, QuotationModel model) {
    // Can be called without a factory instance when the model is already resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
