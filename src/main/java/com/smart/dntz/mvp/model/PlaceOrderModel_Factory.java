/*
 * Supplies PlaceOrderModel for Dagger, building each one in get() from the repository manager that
 * the stored provider returns, via newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModel_Factory implements Factory<PlaceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PlaceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a new PlaceOrderModel per call; the factory holds only the provider, never a model.
   */
  @Override
  public PlaceOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PlaceOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PlaceOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction from a given manager.
   */
  public static PlaceOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PlaceOrderModel(repositoryManager);
  }
}
