/*
 * Lets Dagger obtain GainSquareModel2 by fetching a GainSquareModel from modelProvider and passing
 * it through GainSquareModule.provideGainSquareModel2, which returns it under the interface type.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.GainSquareModel;

import app.mvp.contract.GainSquareContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GainSquareModule_ProvideGainSquareModel2Factory implements Factory<GainSquareContract.GainSquareModel2> {
  private final GainSquareModule module;

  /**
   * Queried on every get(); any sharing of the model across calls depends on this provider, not on
   * the factory.
   */
  private final Provider<GainSquareModel> modelProvider;

  public GainSquareModule_ProvideGainSquareModel2Factory(GainSquareModule module, Provider<GainSquareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GainSquareContract.GainSquareModel2 get() {
    // The instance path and the static path both go through provideGainSquareModel2, so null
    // handling is the same either way.
    return provideGainSquareModel2(module, modelProvider.get());
  }

  public static GainSquareModule_ProvideGainSquareModel2Factory create(GainSquareModule module, Provider<GainSquareModel> modelProvider) {
    return new GainSquareModule_ProvideGainSquareModel2Factory(module, modelProvider);
  }

  public static GainSquareContract.GainSquareModel2 provideGainSquareModel2(GainSquareModule instance, GainSquareModel model) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGainSquareModel2(model));
  }
}
