/*
 * Dagger Factory for FinDataModel: get() obtains a repository manager from the held provider and
 * builds a fresh model with it through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataModel_Factory implements Factory<FinDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FinDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FinDataModel get() {
    // The provider is queried anew on each call, so no model is reused.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FinDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FinDataModel_Factory(repositoryManagerProvider);
  }

  public static FinDataModel newInstance(IRepositoryManager repositoryManager) {
    return new FinDataModel(repositoryManager);
  }
}
