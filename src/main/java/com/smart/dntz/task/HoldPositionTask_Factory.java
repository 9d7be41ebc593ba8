/*
 * Builds HoldPositionTask from a repository manager and an error handler, with the same
 * two-provider pattern as the other task factories. create wraps the providers, get() resolves
 * them, and newInstance makes the constructor call, so code outside the graph can also build a
 * task directly.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HoldPositionTask_Factory implements Factory<HoldPositionTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HoldPositionTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HoldPositionTask get() {
    // Each call returns a new task holding fresh values from both providers.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static HoldPositionTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HoldPositionTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static HoldPositionTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new HoldPositionTask(repository, errorHandler);
  }
}
