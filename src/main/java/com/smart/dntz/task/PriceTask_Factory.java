/*
 * Makes PriceTask objects for dependency injection: create stores the repository and error-handler
 * providers, and get() reads both and builds the task through newInstance.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PriceTask_Factory implements Factory<PriceTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PriceTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PriceTask get() {
    // Order matters: repository first and error handler second, matching newInstance and the task
    // constructor.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static PriceTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PriceTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static PriceTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    // A plain constructor call with no checks, so null arguments reach the task as they are.
    return new PriceTask(repository, errorHandler);
  }
}
