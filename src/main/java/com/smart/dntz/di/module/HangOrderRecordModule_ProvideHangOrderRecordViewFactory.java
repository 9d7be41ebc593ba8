/*
 * Supplies HangOrderRecordView by delegating each get() to the module's
 * provideHangOrderRecordView; nothing is cached here, so any reuse is decided outside this class.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.HangOrderRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HangOrderRecordModule_ProvideHangOrderRecordViewFactory implements Factory<HangOrderRecordContract.HangOrderRecordView> {
  private final HangOrderRecordModule module;

  /**
   * The module passed in is the one whose stored view every get() returns.
   */
  public HangOrderRecordModule_ProvideHangOrderRecordViewFactory(HangOrderRecordModule module) {
    this.module = module;
  }

  @Override
  public HangOrderRecordContract.HangOrderRecordView get() {
    return provideHangOrderRecordView(module);
  }

  public static HangOrderRecordModule_ProvideHangOrderRecordViewFactory create(HangOrderRecordModule module) {
    return new HangOrderRecordModule_ProvideHangOrderRecordViewFactory(module);
  }

  public static HangOrderRecordContract.HangOrderRecordView provideHangOrderRecordView(HangOrderRecordModule instance) {
    // Throws NullPointerException if that stored view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideHangOrderRecordView());
  }
}
