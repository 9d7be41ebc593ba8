/*
 * Gives a SettingsActivity its presenters. injectMembers routes one SettingsPresenter to the base
 * activity's injector, then stores one in the activity's presenter field via injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(Provider<SettingsPresenter> mPresenterProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> mPresenterProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Two independent get() calls: unless the binding is scoped, the base and own fields hold
    // different presenter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.SettingsActivity.presenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    // Direct assignment, so presenter must not be private.
    instance.presenter = presenter;
  }
}
