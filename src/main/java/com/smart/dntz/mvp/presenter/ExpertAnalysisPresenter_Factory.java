/*
 * Builds an ExpertAnalysisPresenter for Dagger. get() takes an ExpertAnalysisModel2 and an
 * ExpertAnalysisView from their providers, calls the constructor, and then sets errorHandler
 * through ExpertAnalysisPresenter_MembersInjector. The handler is set after the constructor
 * returns and before get() returns. loadExpertAnalysis, which hands errorHandler to its
 * subscriber, therefore finds it set.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.ExpertAnalysisContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ExpertAnalysisPresenter_Factory implements Factory<ExpertAnalysisPresenter> {
  private final Provider<ExpertAnalysisContract.ExpertAnalysisModel2> modelProvider;

  private final Provider<ExpertAnalysisContract.ExpertAnalysisView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExpertAnalysisPresenter_Factory(Provider<ExpertAnalysisContract.ExpertAnalysisModel2> modelProvider, Provider<ExpertAnalysisContract.ExpertAnalysisView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExpertAnalysisPresenter get() {
    // Creates a new presenter on every call; each provider is asked again.
    ExpertAnalysisPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ExpertAnalysisPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static ExpertAnalysisPresenter_Factory create(Provider<ExpertAnalysisContract.ExpertAnalysisModel2> modelProvider, Provider<ExpertAnalysisContract.ExpertAnalysisView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExpertAnalysisPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Runs the constructor only, without errorHandler; inject the handler before loadExpertAnalysis
   * is called.
   */
  public static ExpertAnalysisPresenter newInstance(ExpertAnalysisContract.ExpertAnalysisModel2 model, ExpertAnalysisContract.ExpertAnalysisView rootView) {
    return new ExpertAnalysisPresenter(model, rootView);
  }
}
