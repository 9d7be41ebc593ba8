/*
 * Dagger Factory for FinDataDetailModel: it keeps an IRepositoryManager provider, and every get()
 * pulls a repository manager from it and constructs a new model through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailModel_Factory implements Factory<FinDataDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinDataDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinDataDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FinDataDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FinDataDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path that needs no provider; get() delegates here after resolving one.
   */
  public static FinDataDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FinDataDetailModel(repositoryManager);
  }
}
