/*
 * Dagger factory for TaskContract.TaskModel. get() obtains a MineModel from modelProvider and
 * hands it to MineModule.provideModel, which returns it unchanged as the interface type; the
 * result is then null-checked.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MineModel;

import app.mvp.contract.TaskContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModule_ProvideModelFactory implements Factory<TaskContract.TaskModel> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.TaskModel get() {
    // The factory keeps no instance, so the @ActivityScope on the module method only takes effect
    // where a component wraps this factory.
    return provideModel(module, modelProvider.get());
  }

  public static MineModule_ProvideModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideModelFactory(module, modelProvider);
  }

  public static TaskContract.TaskModel provideModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
