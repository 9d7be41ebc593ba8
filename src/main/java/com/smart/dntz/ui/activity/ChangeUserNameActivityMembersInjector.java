/*
 * Injects both presenter fields of a ChangeUserNameActivity: injectMembers fills the inherited
 * mPresenter through BaseActivity_MembersInjector, then the activity's own presenter field through
 * injectPresenter. The two providers are stored at construction and read on each injection.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameActivityMembersInjector implements MembersInjector<ChangeUserNameActivity> {
  private final Provider<ChangeUserNamePresenter> mPresenterProvider;

  private final Provider<ChangeUserNamePresenter> presenterProvider;

  public ChangeUserNameActivityMembersInjector(Provider<ChangeUserNamePresenter> mPresenterProvider,
      Provider<ChangeUserNamePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeUserNameActivity> create(Provider<ChangeUserNamePresenter> mPresenterProvider,
      Provider<ChangeUserNamePresenter> presenterProvider) {
    return new ChangeUserNameActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameActivity instance) {
    // Two separate get() calls, so both fields refer to one presenter only when its binding is
    // scoped; the base field is set first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeUserNameActivity.presenter")
  public static void injectPresenter(ChangeUserNameActivity instance, ChangeUserNamePresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private and match the signature
    // string.
    instance.presenter = presenter;
  }
}
