/*
 * Dagger Factory for MessageCenterDetailModel: create stores an IRepositoryManager provider, and
 * every get() resolves that provider and builds a new model from the repository manager through
 * newInstance.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailModel_Factory implements Factory<MessageCenterDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCenterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageCenterDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageCenterDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly from a given repository manager; get() delegates here after
   * querying the provider.
   */
  public static MessageCenterDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCenterDetailModel(repositoryManager);
  }
}
