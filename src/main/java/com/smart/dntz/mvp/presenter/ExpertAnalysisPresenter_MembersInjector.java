/*
 * Sets errorHandler on an ExpertAnalysisPresenter built elsewhere. injectMembers reads a handler
 * from the provider on each call and passes it to the static injectErrorHandler, which the factory
 * also calls right after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ExpertAnalysisPresenter_MembersInjector implements MembersInjector<ExpertAnalysisPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExpertAnalysisPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ExpertAnalysisPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExpertAnalysisPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the public field as given, null included, replacing any previous handler. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter.errorHandler")
  public static void injectErrorHandler(ExpertAnalysisPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
