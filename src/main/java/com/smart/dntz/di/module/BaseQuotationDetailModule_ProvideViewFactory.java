/*
 * Dagger-generated factory that returns the PriceView stored in a BaseQuotationDetailModule and
 * rejects null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.PriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseQuotationDetailModule_ProvideViewFactory implements Factory<PriceContract.PriceView> {
  private final BaseQuotationDetailModule module;

  public BaseQuotationDetailModule_ProvideViewFactory(BaseQuotationDetailModule module) {
    this.module = module;
  }

  @Override
  public PriceContract.PriceView get() {
    return provideView(module);
  }

  public static BaseQuotationDetailModule_ProvideViewFactory create(BaseQuotationDetailModule module) {
    return new BaseQuotationDetailModule_ProvideViewFactory(module);
  }

  public static PriceContract.PriceView provideView(BaseQuotationDetailModule instance) {
    // If the module was built with a null view, this throws here at injection time rather than
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
