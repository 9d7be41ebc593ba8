/*
 * Dagger Factory for DiscountCouponModel: the provider given to create is kept, and each get()
 * resolves it and constructs a fresh model with the resulting repository manager.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountCouponModel_Factory implements Factory<DiscountCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiscountCouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscountCouponModel get() {
    // The provider is called per get(), so resolution is deferred until a model is actually
    // requested.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DiscountCouponModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiscountCouponModel_Factory(repositoryManagerProvider);
  }

  public static DiscountCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new DiscountCouponModel(repositoryManager);
  }
}
