/*
 * Dagger factory for TaskContract.TaskView that reads the view held by MineModule on each get().
 * Every call therefore returns the reference passed to that module's constructor.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.TaskContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineModule_ProvideViewFactory implements Factory<TaskContract.TaskView> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.TaskView get() {
    return provideView(module);
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static TaskContract.TaskView provideView(MineModule instance) {
    // Throws NullPointerException if MineModule was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
