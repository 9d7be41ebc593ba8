/*
 * Provides WithdrawModel instances: each get() resolves the IRepositoryManager provider and
 * constructs the model via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WithdrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No instance is cached, so repeated calls return distinct models built from the provider's
   * current manager.
   */
  @Override
  public WithdrawModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static WithdrawModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WithdrawModel_Factory(repositoryManagerProvider);
  }

  public static WithdrawModel newInstance(IRepositoryManager repositoryManager) {
    return new WithdrawModel(repositoryManager);
  }
}
