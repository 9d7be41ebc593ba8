/*
 * Dagger factory that turns an IRepositoryManager provider into NameCertificationModel instances:
 * get() resolves the provider and newInstance calls the constructor with the result.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationModel_Factory implements Factory<NameCertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NameCertificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new model per call; the manager comes from the provider each time rather than being fetched
   * once when the factory is built.
   */
  @Override
  public NameCertificationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static NameCertificationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NameCertificationModel_Factory(repositoryManagerProvider);
  }

  public static NameCertificationModel newInstance(IRepositoryManager repositoryManager) {
    return new NameCertificationModel(repositoryManager);
  }
}
