/*
 * Dagger factory for PositionContract.PositionModel. Each get() asks modelProvider for a
 * MineOrderModel and passes it through MineOrderModule.provideModel, which returns the same
 * object; a null result is rejected.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MineOrderModel;

import app.mvp.contract.PositionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModule_ProvideModelFactory implements Factory<PositionContract.PositionModel> {
  private final MineOrderModule module;

  private final Provider<MineOrderModel> modelProvider;

  public MineOrderModule_ProvideModelFactory(MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PositionContract.PositionModel get() {
    // The model is requested before the module method runs, so an exception thrown while obtaining
    // MineOrderModel propagates from this call.
    return provideModel(module, modelProvider.get());
  }

  public static MineOrderModule_ProvideModelFactory create(MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    return new MineOrderModule_ProvideModelFactory(module, modelProvider);
  }

  public static PositionContract.PositionModel provideModel(MineOrderModule instance, MineOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
