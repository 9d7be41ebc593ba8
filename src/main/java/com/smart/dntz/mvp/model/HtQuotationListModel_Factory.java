/*
 * Dagger Factory for HtQuotationListModel: create keeps an IRepositoryManager provider, and every
 * get() resolves it and passes the repository manager to newInstance, which constructs the model.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HtQuotationListModel_Factory implements Factory<HtQuotationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HtQuotationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HtQuotationListModel get() {
    // The provider is queried per call, and each call builds a new HtQuotationListModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HtQuotationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HtQuotationListModel_Factory(repositoryManagerProvider);
  }

  public static HtQuotationListModel newInstance(IRepositoryManager repositoryManager) {
    return new HtQuotationListModel(repositoryManager);
  }
}
