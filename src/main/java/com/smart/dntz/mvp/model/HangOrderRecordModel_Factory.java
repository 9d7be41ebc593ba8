/*
 * Dagger Factory for HangOrderRecordModel: it keeps an IRepositoryManager provider, and every
 * get() resolves that provider and constructs a fresh model with the result through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HangOrderRecordModel_Factory implements Factory<HangOrderRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HangOrderRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HangOrderRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; resolving it and building the model both wait until get() is called.
   */
  public static HangOrderRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HangOrderRecordModel_Factory(repositoryManagerProvider);
  }

  public static HangOrderRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new HangOrderRecordModel(repositoryManager);
  }
}
