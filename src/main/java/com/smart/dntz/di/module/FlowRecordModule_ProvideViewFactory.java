/*
 * Exposes the flow-record view. get() calls the static provideView, which reads the view from the
 * held module and rejects a null result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FlowRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlowRecordModule_ProvideViewFactory implements Factory<FlowRecordContract.FlowRecordView> {
  /**
   * Set once; every get() consults this module.
   */
  private final FlowRecordModule module;

  public FlowRecordModule_ProvideViewFactory(FlowRecordModule module) {
    this.module = module;
  }

  @Override
  public FlowRecordContract.FlowRecordView get() {
    return provideView(module);
  }

  public static FlowRecordModule_ProvideViewFactory create(FlowRecordModule module) {
    return new FlowRecordModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException.
   */
  public static FlowRecordContract.FlowRecordView provideView(FlowRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
