/*
 * Dagger factory that returns the TradeRecordView stored in a TradeOrderRecordFragmentModule. The
 * module is given through the constructor or create, and every get() goes through the static,
 * null-checked provideTradeRecordView.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.TradeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory implements Factory<TradeRecordContract.TradeRecordView> {
  private final TradeOrderRecordFragmentModule module;

  public TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory(TradeOrderRecordFragmentModule module) {
    this.module = module;
  }

  @Override
  public TradeRecordContract.TradeRecordView get() {
    // The factory keeps no state of its own. Each call asks the module again, which returns the
    // same view instance.
    return provideTradeRecordView(module);
  }

  public static TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory create(TradeOrderRecordFragmentModule module) {
    return new TradeOrderRecordFragmentModule_ProvideTradeRecordViewFactory(module);
  }

  public static TradeRecordContract.TradeRecordView provideTradeRecordView(TradeOrderRecordFragmentModule instance) {
    // A null view in the module makes this throw, so the failure shows at injection rather than
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeRecordView());
  }
}
