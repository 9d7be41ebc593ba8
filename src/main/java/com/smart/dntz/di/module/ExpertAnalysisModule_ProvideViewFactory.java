/*
 * Exposes the expert-analysis view. get() delegates to the static provideView, which reads the
 * view from the held module and rejects null.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.ExpertAnalysisContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExpertAnalysisModule_ProvideViewFactory implements Factory<ExpertAnalysisContract.ExpertAnalysisView> {
  /**
   * Same module for the factory's lifetime, so every get() sees the view it was built with.
   */
  private final ExpertAnalysisModule module;

  public ExpertAnalysisModule_ProvideViewFactory(ExpertAnalysisModule module) {
    this.module = module;
  }

  @Override
  public ExpertAnalysisContract.ExpertAnalysisView get() {
    return provideView(module);
  }

  public static ExpertAnalysisModule_ProvideViewFactory create(ExpertAnalysisModule module) {
    return new ExpertAnalysisModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException at the point of
   * injection.
   */
  public static ExpertAnalysisContract.ExpertAnalysisView provideView(ExpertAnalysisModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
