/*
 * Creates TradeOrderRecordModel objects for Dagger: the factory stores an IRepositoryManager
 * provider, and get() resolves it and builds the model through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeOrderRecordModel_Factory implements Factory<TradeOrderRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TradeOrderRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call yields a new model; the manager is fetched from the provider anew each time instead
   * of once at creation.
   */
  @Override
  public TradeOrderRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Holds the provider unresolved.
   */
  public static TradeOrderRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TradeOrderRecordModel_Factory(repositoryManagerProvider);
  }

  public static TradeOrderRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new TradeOrderRecordModel(repositoryManager);
  }
}
