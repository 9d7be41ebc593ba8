/*
 * Dagger Factory for InviteCodeModel: get() asks the stored provider for an IRepositoryManager and
 * builds a fresh model from it through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodeModel_Factory implements Factory<InviteCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InviteCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InviteCodeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider only; no repository manager is resolved until get() runs.
   */
  public static InviteCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InviteCodeModel_Factory(repositoryManagerProvider);
  }

  public static InviteCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteCodeModel(repositoryManager);
  }
}
