/*
 * Dagger Factory for FastTradeModel: get() resolves the stored IRepositoryManager provider and
 * wraps the result in a new model via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeModel_Factory implements Factory<FastTradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FastTradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FastTradeModel get() {
    // Each call yields a distinct FastTradeModel, because no result is cached.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FastTradeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FastTradeModel_Factory(repositoryManagerProvider);
  }

  public static FastTradeModel newInstance(IRepositoryManager repositoryManager) {
    return new FastTradeModel(repositoryManager);
  }
}
