/*
 * Dagger factory for the TradeRecordModel binding. Each get() asks modelProvider for a
 * TradeOrderRecordModel and passes it to the module's provideTradeRecordModel. The static variant
 * serves generated code that already holds the model.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import app.mvp.contract.TradeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory implements Factory<TradeRecordContract.TradeRecordModel> {
  private final TradeOrderRecordFragmentModule module;

  /**
   * This provider is queried anew on every get(). Whether the same model comes back depends on the
   * provider the component supplies.
   */
  private final Provider<TradeOrderRecordModel> modelProvider;

  public TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory(TradeOrderRecordFragmentModule module, Provider<TradeOrderRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeRecordContract.TradeRecordModel get() {
    // The order matters: the model is fetched first, then the module is called with it.
    return provideTradeRecordModel(module, modelProvider.get());
  }

  public static TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory create(TradeOrderRecordFragmentModule module, Provider<TradeOrderRecordModel> modelProvider) {
    return new TradeOrderRecordFragmentModule_ProvideTradeRecordModelFactory(module, modelProvider);
  }

  public static TradeRecordContract.TradeRecordModel provideTradeRecordModel(TradeOrderRecordFragmentModule instance, TradeOrderRecordModel model) {
    // checkNotNullFromProvides throws if the module returned null, so a null model stops injection
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeRecordModel(model));
  }
}
