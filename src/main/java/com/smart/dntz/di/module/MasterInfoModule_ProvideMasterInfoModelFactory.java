/*
 * Resolves MasterInfoModel2 for Dagger: get() obtains a MasterInfoModel from modelProvider, passes
 * it to MasterInfoModule.provideMasterInfoModel, and null-checks what comes back.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MasterInfoModel;

import app.mvp.contract.MasterInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterInfoModule_ProvideMasterInfoModelFactory implements Factory<MasterInfoContract.MasterInfoModel2> {
  private final MasterInfoModule module;

  /**
   * Asked on every get(); this factory stores no model between calls.
   */
  private final Provider<MasterInfoModel> modelProvider;

  public MasterInfoModule_ProvideMasterInfoModelFactory(MasterInfoModule module, Provider<MasterInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MasterInfoContract.MasterInfoModel2 get() {
    // The model is fetched before the module method runs, so errors while building it surface at
    // this call.
    return provideMasterInfoModel(module, modelProvider.get());
  }

  public static MasterInfoModule_ProvideMasterInfoModelFactory create(MasterInfoModule module, Provider<MasterInfoModel> modelProvider) {
    return new MasterInfoModule_ProvideMasterInfoModelFactory(module, modelProvider);
  }

  public static MasterInfoContract.MasterInfoModel2 provideMasterInfoModel(MasterInfoModule instance, MasterInfoModel model) {
    // Throws NullPointerException on a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterInfoModel(model));
  }
}
