/*
 * Creates MessageCenterModel instances for Dagger: get() takes an IRepositoryManager from the
 * stored provider and passes it to the static newInstance, which calls the constructor.
 */
package com.smart.dntz.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterModel_Factory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call asks the provider again and builds a new model, so nothing is cached here; any reuse
   * comes from the provider.
   */
  @Override
  public MessageCenterModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageCenterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterModel_Factory(repositoryManagerProvider);
  }

  public static MessageCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCenterModel(repositoryManager);
  }
}
