/*
 * Injects a FollowOrderSettingActivity with two presenter fields. injectMembers fills the base
 * activity's presenter through its injector, then the public presenter field that the switch
 * clicks and loadSettings use, through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingActivityMembersInjector implements MembersInjector<FollowOrderSettingActivity> {
  private final Provider<FollowOrderSettingPresenter> mPresenterProvider;

  private final Provider<FollowOrderSettingPresenter> presenterProvider;

  public FollowOrderSettingActivityMembersInjector(Provider<FollowOrderSettingPresenter> mPresenterProvider,
      Provider<FollowOrderSettingPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowOrderSettingActivity> create(Provider<FollowOrderSettingPresenter> mPresenterProvider,
      Provider<FollowOrderSettingPresenter> presenterProvider) {
    return new FollowOrderSettingActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderSettingActivity instance) {
    // get() is called on each provider separately, so the base and own fields share one instance
    // only when the binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FollowOrderSettingActivity.presenter")
  public static void injectPresenter(FollowOrderSettingActivity instance, FollowOrderSettingPresenter presenter) {
    // The activity's initData calls this presenter, so injection must finish before initData runs.
    instance.presenter = presenter;
  }
}
