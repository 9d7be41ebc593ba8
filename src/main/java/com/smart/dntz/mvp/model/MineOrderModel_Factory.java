/*
 * Supplies MineOrderModel objects: get() resolves the repository manager provider each time and
 * forwards the result to newInstance, which constructs the model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModel_Factory implements Factory<MineOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new MineOrderModel is returned per call; the factory keeps no instance of its own.
   */
  @Override
  public MineOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MineOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Usable without a provider when a manager is already at hand.
   */
  public static MineOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MineOrderModel(repositoryManager);
  }
}
