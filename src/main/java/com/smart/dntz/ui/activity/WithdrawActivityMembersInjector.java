/*
 * Dagger members injector for WithdrawActivity. It fills two fields with presenters: the base
 * activity's mPresenter, through BaseActivity_MembersInjector, and the activity's own presenter
 * field. Each field has its own Provider, so whether both fields receive the same
 * WithdrawPresenter depends on how the component binds those providers.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  private final Provider<WithdrawPresenter> presenterProvider;

  public WithdrawActivityMembersInjector(Provider<WithdrawPresenter> mPresenterProvider,
      Provider<WithdrawPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WithdrawPresenter> mPresenterProvider,
      Provider<WithdrawPresenter> presenterProvider) {
    return new WithdrawActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // The base class field is filled first, then the subclass field, with one get() call on each
    // provider per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static so that it can set the field directly; the annotation records which
   * field it sets.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.WithdrawActivity.presenter")
  public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
