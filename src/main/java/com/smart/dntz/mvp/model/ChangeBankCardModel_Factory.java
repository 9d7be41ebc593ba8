/*
 * Dagger Factory for ChangeBankCardModel: create stores the IRepositoryManager provider, and get()
 * builds a fresh model from whatever that provider returns at the moment of the call.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardModel_Factory implements Factory<ChangeBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangeBankCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeBankCardModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChangeBankCardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeBankCardModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model from a repository manager already in hand, with no provider involved;
   * get() routes through here as well.
   */
  public static ChangeBankCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeBankCardModel(repositoryManager);
  }
}
