/*
 * Resolves HangOrderRecordModel2 for Dagger: get() pulls a HangOrderRecordModel from
 * modelProvider, hands it to the module's provideHangOrderRecordModel, and null-checks the result
 * before returning it. The static method lets the same path run without a factory instance.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.HangOrderRecordModel;

import app.mvp.contract.HangOrderRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HangOrderRecordModule_ProvideHangOrderRecordModelFactory implements Factory<HangOrderRecordContract.HangOrderRecordModel2> {
  private final HangOrderRecordModule module;

  /**
   * Asked on every get(); this class stores no model between calls.
   */
  private final Provider<HangOrderRecordModel> modelProvider;

  public HangOrderRecordModule_ProvideHangOrderRecordModelFactory(HangOrderRecordModule module, Provider<HangOrderRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangOrderRecordContract.HangOrderRecordModel2 get() {
    return provideHangOrderRecordModel(module, modelProvider.get());
  }

  public static HangOrderRecordModule_ProvideHangOrderRecordModelFactory create(HangOrderRecordModule module, Provider<HangOrderRecordModel> modelProvider) {
    return new HangOrderRecordModule_ProvideHangOrderRecordModelFactory(module, modelProvider);
  }

  public static HangOrderRecordContract.HangOrderRecordModel2 provideHangOrderRecordModel(HangOrderRecordModule instance, HangOrderRecordModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHangOrderRecordModel(model));
  }
}
