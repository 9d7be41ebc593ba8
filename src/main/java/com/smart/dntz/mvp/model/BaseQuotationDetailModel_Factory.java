/*
 * Dagger Factory for BaseQuotationDetailModel: it keeps a provider of IRepositoryManager, and each
 * get() call pulls a repository manager from it and passes it to newInstance, which runs the
 * model's constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseQuotationDetailModel_Factory implements Factory<BaseQuotationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BaseQuotationDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BaseQuotationDetailModel get() {
    // Asks the provider on every call, so each get() returns a new model object.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BaseQuotationDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BaseQuotationDetailModel_Factory(repositoryManagerProvider);
  }

  public static BaseQuotationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BaseQuotationDetailModel(repositoryManager);
  }
}
