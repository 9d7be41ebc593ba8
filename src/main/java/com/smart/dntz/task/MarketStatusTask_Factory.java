/*
 * Produces MarketStatusTask objects for injection. It keeps a provider of IRepositoryManager and
 * one of RxErrorHandler; get() calls both and forwards the two values to newInstance, whose
 * argument order matches the task constructor.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MarketStatusTask_Factory implements Factory<MarketStatusTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MarketStatusTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MarketStatusTask get() {
    // A new task per call; the factory holds no instance of its own.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MarketStatusTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MarketStatusTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static, so a task can be built from plain values without the providers; both arguments are
   * passed on unchanged.
   */
  public static MarketStatusTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new MarketStatusTask(repository, errorHandler);
  }
}
