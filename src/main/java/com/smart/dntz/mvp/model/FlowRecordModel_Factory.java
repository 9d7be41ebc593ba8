/*
 * Dagger Factory for FlowRecordModel: each get() draws an IRepositoryManager from the held
 * provider and constructs a fresh model with it via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordModel_Factory implements Factory<FlowRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FlowRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FlowRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; models are built only when get() is called.
   */
  public static FlowRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FlowRecordModel_Factory(repositoryManagerProvider);
  }

  public static FlowRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new FlowRecordModel(repositoryManager);
  }
}
