/*
 * Builds SessionKeepAliveTask objects for the graph. The factory holds a repository-manager
 * provider and an RxErrorHandler provider from create; get() resolves both on each call and passes
 * them to newInstance, which calls the two-argument constructor.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SessionKeepAliveTask_Factory implements Factory<SessionKeepAliveTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SessionKeepAliveTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SessionKeepAliveTask get() {
    // A new task per call; whether its two dependencies are shared across tasks depends on how
    // their own providers are scoped.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SessionKeepAliveTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SessionKeepAliveTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static SessionKeepAliveTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new SessionKeepAliveTask(repository, errorHandler);
  }
}
