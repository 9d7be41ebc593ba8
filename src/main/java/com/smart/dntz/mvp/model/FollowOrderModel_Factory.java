/*
 * Dagger Factory for FollowOrderModel: get() resolves the stored IRepositoryManager provider and
 * passes the repository manager to newInstance, which creates the model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderModel_Factory implements Factory<FollowOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FollowOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FollowOrderModel get() {
    // A new FollowOrderModel is returned on every call; the factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FollowOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FollowOrderModel_Factory(repositoryManagerProvider);
  }

  public static FollowOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new FollowOrderModel(repositoryManager);
  }
}
