/*
 * Supplies ContractTask instances to the dependency graph. The constructor stores a
 * repository-manager provider and an RxErrorHandler provider; get() draws one value from each and
 * passes them, in that order, to newInstance.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ContractTask_Factory implements Factory<ContractTask> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ContractTask_Factory(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ContractTask get() {
    // Nothing is kept between calls, so each get() builds a separate ContractTask; shared use
    // needs a scope on the binding.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ContractTask_Factory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ContractTask_Factory(repositoryProvider, errorHandlerProvider);
  }

  public static ContractTask newInstance(IRepositoryManager repository, RxErrorHandler errorHandler) {
    return new ContractTask(repository, errorHandler);
  }
}
