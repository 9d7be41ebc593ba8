/*
 * Provides RechargeModel to Dagger by resolving the stored IRepositoryManager provider inside
 * get() and passing the manager to newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModel_Factory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Stores the provider without resolving it; resolution is deferred to each get() call.
   */
  public static RechargeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Calls the constructor with the given manager, no provider involved.
   */
  public static RechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new RechargeModel(repositoryManager);
  }
}
