/*
 * Builds MinePendingOrderModel for Dagger by resolving the stored IRepositoryManager provider in
 * get() and handing the manager to newInstance, which calls the constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModel_Factory implements Factory<MinePendingOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MinePendingOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Calls the provider on every invocation, so two calls yield two models that share one manager
   * only if the provider returns the same one.
   */
  @Override
  public MinePendingOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MinePendingOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MinePendingOrderModel_Factory(repositoryManagerProvider);
  }

  public static MinePendingOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MinePendingOrderModel(repositoryManager);
  }
}
