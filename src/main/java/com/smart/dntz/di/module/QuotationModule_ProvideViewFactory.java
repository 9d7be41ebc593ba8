/*
 * Dagger factory for MarketChannelContract.MarketChannelView. get() delegates to the static
 * provideView, which reads the view held by the QuotationModule given at construction.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MarketChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuotationModule_ProvideViewFactory implements Factory<MarketChannelContract.MarketChannelView> {
  private final QuotationModule module;

  public QuotationModule_ProvideViewFactory(QuotationModule module) {
    this.module = module;
  }

  @Override
  public MarketChannelContract.MarketChannelView get() {
    return provideView(module);
  }

  public static QuotationModule_ProvideViewFactory create(QuotationModule module) {
    return new QuotationModule_ProvideViewFactory(module);
  }

  public static MarketChannelContract.MarketChannelView provideView(QuotationModule instance) {
    // A null view in QuotationModule becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
