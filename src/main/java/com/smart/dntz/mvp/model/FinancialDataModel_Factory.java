/*
 * Dagger Factory for FinancialDataModel: every get() asks the stored provider for an
 * IRepositoryManager and constructs a new model around it through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataModel_Factory implements Factory<FinancialDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinancialDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinancialDataModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FinancialDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FinancialDataModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model from a repository manager that has already been resolved, without going
   * through the provider.
   */
  public static FinancialDataModel newInstance(IRepositoryManager repositoryManager) {
    return new FinancialDataModel(repositoryManager);
  }
}
