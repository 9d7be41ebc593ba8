/*
 * Builds TradeModel for Dagger from an IRepositoryManager provider; get() resolves the provider
 * and hands the manager to newInstance, which calls the constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeModel_Factory implements Factory<TradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Not cached: two calls give two separate TradeModel objects.
   */
  @Override
  public TradeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TradeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TradeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Usable directly when a manager is already available.
   */
  public static TradeModel newInstance(IRepositoryManager repositoryManager) {
    return new TradeModel(repositoryManager);
  }
}
