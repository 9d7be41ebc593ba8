/*
 * Supplies FlowRecordModel2. get() fetches a FlowRecordModel from modelProvider, passes it through
 * the module's provideModel2, and returns it after a null check, asking the provider again on each
 * call.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.FlowRecordModel;

import app.mvp.contract.FlowRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordModule_ProvideModel2Factory implements Factory<FlowRecordContract.FlowRecordModel2> {
  private final FlowRecordModule module;

  /**
   * Provides the concrete model that provideModel2 receives; it is read only in get().
   */
  private final Provider<FlowRecordModel> modelProvider;

  public FlowRecordModule_ProvideModel2Factory(FlowRecordModule module, Provider<FlowRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlowRecordContract.FlowRecordModel2 get() {
    return provideModel2(module, modelProvider.get());
  }

  public static FlowRecordModule_ProvideModel2Factory create(FlowRecordModule module, Provider<FlowRecordModel> modelProvider) {
    return new FlowRecordModule_ProvideModel2Factory(module, modelProvider);
  }

  /**
   * Callable without a factory; throws NullPointerException if the module returns null.
   */
  public static FlowRecordContract.FlowRecordModel2 provideModel2(FlowRecordModule instance, FlowRecordModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel2(model));
  }
}
