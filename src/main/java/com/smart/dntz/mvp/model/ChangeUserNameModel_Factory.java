/*
 * Dagger Factory for ChangeUserNameModel: each get() fetches an IRepositoryManager from the stored
 * provider and constructs a new model around it through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameModel_Factory implements Factory<ChangeUserNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangeUserNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeUserNameModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() is called.
   */
  public static ChangeUserNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeUserNameModel_Factory(repositoryManagerProvider);
  }

  public static ChangeUserNameModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeUserNameModel(repositoryManager);
  }
}
