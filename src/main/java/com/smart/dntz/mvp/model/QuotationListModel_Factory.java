/*
 * Dagger factory for QuotationListModel: get() fetches an IRepositoryManager from the provider it
 * was created with and constructs the model through newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationListModel_Factory implements Factory<QuotationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuotationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The provider is queried on each call, so each result is a distinct model whose manager depends
   * on the provider's scope.
   */
  @Override
  public QuotationListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static QuotationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuotationListModel_Factory(repositoryManagerProvider);
  }

  public static QuotationListModel newInstance(IRepositoryManager repositoryManager) {
    return new QuotationListModel(repositoryManager);
  }
}
