/*
 * Dagger Factory for HourlyDataModel: each get() resolves the held IRepositoryManager provider and
 * constructs a new model around the result through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataModel_Factory implements Factory<HourlyDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HourlyDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HourlyDataModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HourlyDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HourlyDataModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction from a repository manager already in hand, with no provider step.
   */
  public static HourlyDataModel newInstance(IRepositoryManager repositoryManager) {
    return new HourlyDataModel(repositoryManager);
  }
}
