/*
 * Builds QuotationModel instances: create keeps the IRepositoryManager provider, and each get()
 * resolves it and calls newInstance, which invokes the constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationModel_Factory implements Factory<QuotationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuotationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Nothing is cached; every call produces a new model.
   */
  @Override
  public QuotationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static QuotationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuotationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets a caller construct the model from a manager it already has.
   */
  public static QuotationModel newInstance(IRepositoryManager repositoryManager) {
    return new QuotationModel(repositoryManager);
  }
}
