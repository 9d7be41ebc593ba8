/*
 * Dagger factory for SettingsModel that holds one IRepositoryManager provider; get() resolves it
 * and newInstance builds the model from the manager.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModel_Factory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Produces a new SettingsModel every call; any sharing of the manager is up to the provider.
   */
  @Override
  public SettingsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SettingsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingsModel_Factory(repositoryManagerProvider);
  }

  /**
   * Construction without the provider.
   */
  public static SettingsModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingsModel(repositoryManager);
  }
}
