/*
 * Dagger factory for GuessCommodityContract.GuessCommodityView that returns, on each get(), the
 * view stored in the QuotationSubModule passed to its constructor.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.GuessCommodityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuotationSubModule_ProvideViewFactory implements Factory<GuessCommodityContract.GuessCommodityView> {
  private final QuotationSubModule module;

  public QuotationSubModule_ProvideViewFactory(QuotationSubModule module) {
    this.module = module;
  }

  @Override
  public GuessCommodityContract.GuessCommodityView get() {
    return provideView(module);
  }

  public static QuotationSubModule_ProvideViewFactory create(QuotationSubModule module) {
    return new QuotationSubModule_ProvideViewFactory(module);
  }

  public static GuessCommodityContract.GuessCommodityView provideView(QuotationSubModule instance) {
    // provideView returns its field as is, so a QuotationSubModule built with a null view throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
