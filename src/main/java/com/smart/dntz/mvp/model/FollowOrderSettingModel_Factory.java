/*
 * Dagger Factory for FollowOrderSettingModel: create keeps the IRepositoryManager provider, and
 * each get() resolves it and builds a new model from the result through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingModel_Factory implements Factory<FollowOrderSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FollowOrderSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FollowOrderSettingModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FollowOrderSettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FollowOrderSettingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model straight from an already-resolved repository manager; get() uses this
   * after querying the provider.
   */
  public static FollowOrderSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new FollowOrderSettingModel(repositoryManager);
  }
}
