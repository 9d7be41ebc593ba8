/*
 * Sets up a LoginActivity's presenters. injectMembers gives one LoginPresenter to the base
 * activity's injector, then assigns the activity's loginPresenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivityMembersInjector(mPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Two separate get() calls: both fields point to one LoginPresenter only if the binding
    // supplies a single instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, loginPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.LoginActivity.loginPresenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // Direct assignment, so loginPresenter must stay non-private.
    instance.loginPresenter = loginPresenter;
  }
}
