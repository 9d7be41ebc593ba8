/*
 * Injects a RegisterActivity. injectMembers passes one RegisterPresenter to the base activity's
 * injector, then assigns the activity's own presenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> mPresenterProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Providers are asked one after the other, so the fields share one presenter only if the
    // binding returns a single instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.RegisterActivity.presenter")
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // The field is set directly and must stay non-private.
    instance.presenter = presenter;
  }
}
