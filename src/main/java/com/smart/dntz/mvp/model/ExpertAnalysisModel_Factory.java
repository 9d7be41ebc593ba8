/*
 * Dagger Factory for ExpertAnalysisModel: each get() call takes an IRepositoryManager from the
 * held provider and passes it to newInstance, which constructs the model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisModel_Factory implements Factory<ExpertAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpertAnalysisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpertAnalysisModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; no repository manager is resolved and no model is built here.
   */
  public static ExpertAnalysisModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpertAnalysisModel_Factory(repositoryManagerProvider);
  }

  public static ExpertAnalysisModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpertAnalysisModel(repositoryManager);
  }
}
