/*
 * Dagger Factory for FinancialEventModel: it stores an IRepositoryManager provider, and get()
 * resolves it and hands the result to newInstance to build a new model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventModel_Factory implements Factory<FinancialEventModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinancialEventModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinancialEventModel get() {
    // Resolution happens per call, so creating the factory does not touch the repository manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FinancialEventModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FinancialEventModel_Factory(repositoryManagerProvider);
  }

  public static FinancialEventModel newInstance(IRepositoryManager repositoryManager) {
    return new FinancialEventModel(repositoryManager);
  }
}
