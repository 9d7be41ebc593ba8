/*
 * Dagger Factory for DailyProfitModel: get() asks the stored IRepositoryManager provider for a
 * value and builds a new model from it through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyProfitModel_Factory implements Factory<DailyProfitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DailyProfitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DailyProfitModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DailyProfitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DailyProfitModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a given repository manager, skipping the provider; get() ends
   * up here too.
   */
  public static DailyProfitModel newInstance(IRepositoryManager repositoryManager) {
    return new DailyProfitModel(repositoryManager);
  }
}
