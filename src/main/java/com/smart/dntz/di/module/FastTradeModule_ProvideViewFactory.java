/*
 * Returns the commodity-price view held by FastTradeModule. get() routes through the static
 * provideView, which refuses a null view.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.CommodityPriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FastTradeModule_ProvideViewFactory implements Factory<CommodityPriceContract.CommodityPriceView> {
  /**
   * Module read on each get(); it is never replaced.
   */
  private final FastTradeModule module;

  public FastTradeModule_ProvideViewFactory(FastTradeModule module) {
    this.module = module;
  }

  @Override
  public CommodityPriceContract.CommodityPriceView get() {
    return provideView(module);
  }

  public static FastTradeModule_ProvideViewFactory create(FastTradeModule module) {
    return new FastTradeModule_ProvideViewFactory(module);
  }

  /**
   * With a module built from a null view, this throws NullPointerException instead of handing null
   * on.
   */
  public static CommodityPriceContract.CommodityPriceView provideView(FastTradeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
