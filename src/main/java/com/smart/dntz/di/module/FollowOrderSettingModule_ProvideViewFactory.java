/*
 * Supplies the FollowOrderSettingView binding to Dagger by asking the held module for its view
 * each time get() is called, with no arguments and no caching here.
 */
package com.smart.dntz.di.module;

import app.mvp.contract.FollowOrderSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowOrderSettingModule_ProvideViewFactory implements Factory<FollowOrderSettingContract.FollowOrderSettingView> {
  private final FollowOrderSettingModule module;

  public FollowOrderSettingModule_ProvideViewFactory(FollowOrderSettingModule module) {
    this.module = module;
  }

  @Override
  public FollowOrderSettingContract.FollowOrderSettingView get() {
    return provideView(module);
  }

  public static FollowOrderSettingModule_ProvideViewFactory create(FollowOrderSettingModule module) {
    return new FollowOrderSettingModule_ProvideViewFactory(module);
  }

  public static FollowOrderSettingContract.FollowOrderSettingView provideView(FollowOrderSettingModule instance) {
    // A null view from the module raises NullPointerException here instead of reaching the object
    // that needs the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
