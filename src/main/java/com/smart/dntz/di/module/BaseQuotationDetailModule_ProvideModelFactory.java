/*
 * Dagger-generated factory for PriceContract.PriceModel. get pulls a BaseQuotationDetailModel from
 * the provider, passes it to the module's provideModel, and checks that the result is not null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.BaseQuotationDetailModel;

import app.mvp.contract.PriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseQuotationDetailModule_ProvideModelFactory implements Factory<PriceContract.PriceModel> {
  private final BaseQuotationDetailModule module;

  private final Provider<BaseQuotationDetailModel> modelProvider;

  public BaseQuotationDetailModule_ProvideModelFactory(BaseQuotationDetailModule module, Provider<BaseQuotationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PriceContract.PriceModel get() {
    // Asks the provider for a model on every call. Any scoping is applied by Dagger around this
    // factory, not inside it.
    return provideModel(module, modelProvider.get());
  }

  public static BaseQuotationDetailModule_ProvideModelFactory create(BaseQuotationDetailModule module, Provider<BaseQuotationDetailModel> modelProvider) {
    return new BaseQuotationDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static PriceContract.PriceModel provideModel(BaseQuotationDetailModule instance, BaseQuotationDetailModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the provides method is not marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
