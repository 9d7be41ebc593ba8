/*
 * Dagger factory for WeeklyProfitModel: get() asks the stored provider for an IRepositoryManager
 * and passes it to newInstance, which calls the constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyProfitModel_Factory implements Factory<WeeklyProfitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WeeklyProfitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new model comes back on each call; this class never keeps one.
   */
  @Override
  public WeeklyProfitModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static WeeklyProfitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeeklyProfitModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs from a manager supplied by the caller, bypassing the provider.
   */
  public static WeeklyProfitModel newInstance(IRepositoryManager repositoryManager) {
    return new WeeklyProfitModel(repositoryManager);
  }
}
