/*
 * Creates DeviceOfflineTask objects when the component asks for one. The two providers handed to
 * create are kept as fields; each get() resolves both and gives the results to newInstance, which
 * can also build a task from values already at hand.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DeviceOfflineTask_Factory implements Factory<DeviceOfflineTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DeviceOfflineTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DeviceOfflineTask get() {
    // Providers are read at call time, not at construction, so each task gets values resolved when
    // it is built.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static DeviceOfflineTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DeviceOfflineTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static DeviceOfflineTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new DeviceOfflineTask(repository, errorHandler);
  }
}
