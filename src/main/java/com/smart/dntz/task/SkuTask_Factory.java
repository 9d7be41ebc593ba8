/*
 * Supplies SkuTask instances through the injection graph, built from a repository manager and an
 * RxErrorHandler. The providers are fixed at construction; get() turns them into values and
 * newInstance turns the values into a task.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SkuTask_Factory implements Factory<SkuTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SkuTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SkuTask get() {
    // Runs once per injection request, so a SkuTask is not shared unless a scope is put around
    // this factory.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SkuTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SkuTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Lets a task be built from ready values without any provider.
   */
  public static SkuTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new SkuTask(repository, errorHandler);
  }
}
