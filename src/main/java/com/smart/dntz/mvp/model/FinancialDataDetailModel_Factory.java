/*
 * Dagger Factory for FinancialDataDetailModel: create keeps an IRepositoryManager provider, and
 * each get() resolves it and passes the repository manager to newInstance, which calls the model's
 * constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailModel_Factory implements Factory<FinancialDataDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinancialDataDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinancialDataDetailModel get() {
    // The factory caches nothing, so each call produces a new FinancialDataDetailModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FinancialDataDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FinancialDataDetailModel_Factory(repositoryManagerProvider);
  }

  public static FinancialDataDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FinancialDataDetailModel(repositoryManager);
  }
}
