/*
 * Builds AccountBalanceTask objects for the dependency graph from a repository manager and an
 * RxErrorHandler. get() takes one value from each provider stored at construction and hands both
 * to newInstance, which calls the task's two-argument constructor.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AccountBalanceTask_Factory implements Factory<AccountBalanceTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AccountBalanceTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AccountBalanceTask get() {
    // No instance is cached here, so every get() builds a new task; any sharing has to come from a
    // scope on the binding around this factory.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static AccountBalanceTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AccountBalanceTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static AccountBalanceTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new AccountBalanceTask(repository, errorHandler);
  }
}
