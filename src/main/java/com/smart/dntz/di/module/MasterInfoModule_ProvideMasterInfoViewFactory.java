/*
 * Supplies MasterInfoView by delegating each get() to the module's provideMasterInfoView and
 * rejecting a null result.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.MasterInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MasterInfoModule_ProvideMasterInfoViewFactory implements Factory<MasterInfoContract.MasterInfoView> {
  private final MasterInfoModule module;

  public MasterInfoModule_ProvideMasterInfoViewFactory(MasterInfoModule module) {
    this.module = module;
  }

  @Override
  public MasterInfoContract.MasterInfoView get() {
    return provideMasterInfoView(module);
  }

  public static MasterInfoModule_ProvideMasterInfoViewFactory create(MasterInfoModule module) {
    return new MasterInfoModule_ProvideMasterInfoViewFactory(module);
  }

  public static MasterInfoContract.MasterInfoView provideMasterInfoView(MasterInfoModule instance) {
    // The view is the one handed to the module's constructor; if that was null,
    // NullPointerException is thrown here on first request.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterInfoView());
  }
}
