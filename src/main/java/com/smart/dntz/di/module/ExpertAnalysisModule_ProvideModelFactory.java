/*
 * Produces the expert-analysis model contract. get() obtains an ExpertAnalysisModel from
 * modelProvider, lets the module's provideModel return it as ExpertAnalysisModel2, and checks the
 * result for null. A fresh provider call happens on each get().
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.ExpertAnalysisModel;

import app.mvp.contract.ExpertAnalysisContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisModule_ProvideModelFactory implements Factory<ExpertAnalysisContract.ExpertAnalysisModel2> {
  private final ExpertAnalysisModule module;

  /**
   * Supplies the concrete model; it is consulted only inside get().
   */
  private final Provider<ExpertAnalysisModel> modelProvider;

  public ExpertAnalysisModule_ProvideModelFactory(ExpertAnalysisModule module, Provider<ExpertAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpertAnalysisContract.ExpertAnalysisModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static ExpertAnalysisModule_ProvideModelFactory create(ExpertAnalysisModule module, Provider<ExpertAnalysisModel> modelProvider) {
    return new ExpertAnalysisModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static entry that needs no factory instance; a null from the module raises
   * NullPointerException.
   */
  public static ExpertAnalysisContract.ExpertAnalysisModel2 provideModel(ExpertAnalysisModule instance, ExpertAnalysisModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
