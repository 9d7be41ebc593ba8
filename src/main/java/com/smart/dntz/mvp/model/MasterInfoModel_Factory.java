/*
 * Dagger Factory for MasterInfoModel: it holds an IRepositoryManager provider, and each get()
 * resolves it and passes the result to newInstance, which constructs the model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterInfoModel_Factory implements Factory<MasterInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MasterInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MasterInfoModel get() {
    // The provider is called on each get(), so no model instance is reused.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MasterInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MasterInfoModel_Factory(repositoryManagerProvider);
  }

  public static MasterInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MasterInfoModel(repositoryManager);
  }
}
