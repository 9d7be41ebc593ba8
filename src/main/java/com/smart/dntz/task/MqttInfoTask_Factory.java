/*
 * Creates MqttInfoTask instances for the component from two providers, one for the repository
 * manager and one for the RxErrorHandler. get() resolves each provider once per call and passes
 * the values to newInstance.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MqttInfoTask_Factory implements Factory<MqttInfoTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MqttInfoTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MqttInfoTask get() {
    // No instance is kept between calls, so each injection point receives a separate task unless a
    // scope says otherwise.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MqttInfoTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MqttInfoTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static MqttInfoTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new MqttInfoTask(repository, errorHandler);
  }
}
