/*
 * Yields the discount-coupon model contract. get() pulls a DiscountCouponModel from modelProvider,
 * passes it through the module's provideModel, and returns the result after a null check. Each
 * get() asks the provider again, so whether the same model is reused depends on that provider.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.DiscountCouponModel;

import app.mvp.contract.DiscountCouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountCouponModule_ProvideModelFactory implements Factory<DiscountCouponContract.DiscountCouponModel2> {
  private final DiscountCouponModule module;

  /**
   * Source of the concrete model handed to provideModel; nothing is requested from it until get()
   * runs.
   */
  private final Provider<DiscountCouponModel> modelProvider;

  public DiscountCouponModule_ProvideModelFactory(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountCouponContract.DiscountCouponModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static DiscountCouponModule_ProvideModelFactory create(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
    return new DiscountCouponModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static, so code that already holds a module and a model can bypass the factory; a null return
   * from the module throws NullPointerException.
   */
  public static DiscountCouponContract.DiscountCouponModel2 provideModel(DiscountCouponModule instance, DiscountCouponModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
