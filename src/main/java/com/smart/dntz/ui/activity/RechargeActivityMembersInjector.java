/*
 * Fills a RechargeActivity's presenters. injectMembers hands one RechargePresenter to the base
 * activity's injector, then sets the activity's presenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivityMembersInjector(Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The two get() calls are separate, so an unscoped binding gives the two fields distinct
    // presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.RechargeActivity.presenter")
  public static void injectPresenter(RechargeActivity instance, RechargePresenter presenter) {
    // Direct write; presenter cannot be private.
    instance.presenter = presenter;
  }
}
