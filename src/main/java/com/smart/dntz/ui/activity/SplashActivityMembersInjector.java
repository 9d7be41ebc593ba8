/*
 * Supplies a SplashActivity with presenters. injectMembers gives one SplashPresenter to the base
 * activity's injector, then sets the activity's presenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> mPresenterProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is queried separately, so the two fields share a presenter only when the
    // binding supplies one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // Assigned directly; the field must stay non-private.
    instance.presenter = presenter;
  }
}
