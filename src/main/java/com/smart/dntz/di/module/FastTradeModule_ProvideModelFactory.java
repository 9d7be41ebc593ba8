/*
 * Supplies CommodityPriceModel. get() fetches a FastTradeModel from modelProvider, passes it
 * through the module's provideModel, and returns it after a null check, asking the provider again
 * on every call.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FastTradeModel;

import app.mvp.contract.CommodityPriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeModule_ProvideModelFactory implements Factory<CommodityPriceContract.CommodityPriceModel> {
  private final FastTradeModule module;

  /**
   * Yields the FastTradeModel that provideModel receives; it is untouched until get().
   */
  private final Provider<FastTradeModel> modelProvider;

  public FastTradeModule_ProvideModelFactory(FastTradeModule module, Provider<FastTradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityPriceContract.CommodityPriceModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static FastTradeModule_ProvideModelFactory create(FastTradeModule module, Provider<FastTradeModel> modelProvider) {
    return new FastTradeModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static CommodityPriceContract.CommodityPriceModel provideModel(FastTradeModule instance, FastTradeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
