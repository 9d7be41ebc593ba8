/*
 * Dagger Factory for CouponListModel: it holds an IRepositoryManager provider, and every get()
 * call resolves that provider and hands the result to the model's constructor via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponListModel_Factory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponListModel get() {
    // A new CouponListModel is created on each call; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CouponListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponListModel_Factory(repositoryManagerProvider);
  }

  public static CouponListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponListModel(repositoryManager);
  }
}
