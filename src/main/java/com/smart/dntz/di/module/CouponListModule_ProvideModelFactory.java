/*
 * Dagger-generated factory for CouponContract.CouponModel. get takes a CouponListModel from the
 * provider, hands it to the module's provideModel, and checks that the result is not null.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.CouponListModel;

import app.mvp.contract.CouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponListModule_ProvideModelFactory implements Factory<CouponContract.CouponModel> {
  private final CouponListModule module;

  private final Provider<CouponListModel> modelProvider;

  public CouponListModule_ProvideModelFactory(CouponListModule module, Provider<CouponListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.CouponModel get() {
    // Asks the provider for a model on every call. Any scoping is applied by Dagger around this
    // factory.
    return provideModel(module, modelProvider.get());
  }

  public static CouponListModule_ProvideModelFactory create(CouponListModule module, Provider<CouponListModel> modelProvider) {
    return new CouponListModule_ProvideModelFactory(module, modelProvider);
  }

  public static CouponContract.CouponModel provideModel(CouponListModule instance, CouponListModel model) {
    // Throws a NullPointerException if the module returns null, because the provides method is not
    // marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
