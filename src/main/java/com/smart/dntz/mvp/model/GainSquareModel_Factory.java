/*
 * Dagger Factory for GainSquareModel: each get() takes an IRepositoryManager from the stored
 * provider and hands it to newInstance, which runs the model's constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GainSquareModel_Factory implements Factory<GainSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GainSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GainSquareModel get() {
    // The provider is asked every time, so each call yields a separate model object.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GainSquareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GainSquareModel_Factory(repositoryManagerProvider);
  }

  public static GainSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new GainSquareModel(repositoryManager);
  }
}
