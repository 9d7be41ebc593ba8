/*
 * Supplies the FollowOrderSettingModel2 binding to Dagger. get() draws a FollowOrderSettingModel
 * from modelProvider, passes it to the module's provideModel2, and returns the result after a null
 * check.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import app.mvp.contract.FollowOrderSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingModule_ProvideModel2Factory implements Factory<FollowOrderSettingContract.FollowOrderSettingModel2> {
  private final FollowOrderSettingModule module;

  /**
   * Read again on each get(); this factory keeps no model instance of its own.
   */
  private final Provider<FollowOrderSettingModel> modelProvider;

  public FollowOrderSettingModule_ProvideModel2Factory(FollowOrderSettingModule module, Provider<FollowOrderSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowOrderSettingContract.FollowOrderSettingModel2 get() {
    // The model is fetched before the module method runs, so an error while building it surfaces
    // at this call.
    return provideModel2(module, modelProvider.get());
  }

  public static FollowOrderSettingModule_ProvideModel2Factory create(FollowOrderSettingModule module, Provider<FollowOrderSettingModel> modelProvider) {
    return new FollowOrderSettingModule_ProvideModel2Factory(module, modelProvider);
  }

  public static FollowOrderSettingContract.FollowOrderSettingModel2 provideModel2(FollowOrderSettingModule instance, FollowOrderSettingModel model) {
    // checkNotNullFromProvides throws NullPointerException when provideModel2 returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
