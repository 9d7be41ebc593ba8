/*
 * Produces ModifyLoginPasswordModel for Dagger: create stores the IRepositoryManager provider, and
 * get() resolves it and builds the model via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordModel_Factory implements Factory<ModifyLoginPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModifyLoginPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No caching happens here; every call constructs a new model from whatever manager the provider
   * returns at that moment.
   */
  @Override
  public ModifyLoginPasswordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ModifyLoginPasswordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModifyLoginPasswordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs directly from a supplied manager.
   */
  public static ModifyLoginPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyLoginPasswordModel(repositoryManager);
  }
}
