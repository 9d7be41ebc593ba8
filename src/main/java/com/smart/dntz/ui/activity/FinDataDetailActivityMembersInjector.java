/*
 * Fills both presenter fields of a FinDataDetailActivity. injectMembers first hands one
 * FinDataDetailPresenter to the base activity's injector, then sets the activity's own presenter
 * field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailActivityMembersInjector implements MembersInjector<FinDataDetailActivity> {
  private final Provider<FinDataDetailPresenter> mPresenterProvider;

  private final Provider<FinDataDetailPresenter> presenterProvider;

  public FinDataDetailActivityMembersInjector(Provider<FinDataDetailPresenter> mPresenterProvider,
      Provider<FinDataDetailPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinDataDetailActivity> create(Provider<FinDataDetailPresenter> mPresenterProvider,
      Provider<FinDataDetailPresenter> presenterProvider) {
    return new FinDataDetailActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinDataDetailActivity instance) {
    // Each provider is asked separately, so the two fields hold one shared presenter only if the
    // binding hands out a single instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinDataDetailActivity.presenter")
  public static void injectPresenter(FinDataDetailActivity instance, FinDataDetailPresenter presenter) {
    // Written directly, so the field must stay non-private and visible in this package.
    instance.presenter = presenter;
  }
}
