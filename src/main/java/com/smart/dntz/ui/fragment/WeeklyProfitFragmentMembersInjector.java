/*
 * Dagger member injector for WeeklyProfitFragment. It stores a provider for the base class
 * presenter and one for the fragment's presenter field. Each injectMembers call takes one
 * WeeklyProfitPresenter from each provider. It sets the base mPresenter through
 * BaseFragment_MembersInjector before the subclass field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WeeklyProfitFragmentMembersInjector implements MembersInjector<WeeklyProfitFragment> {
  private final Provider<WeeklyProfitPresenter> basePresenterProvider;

  private final Provider<WeeklyProfitPresenter> presenterProvider;

  public WeeklyProfitFragmentMembersInjector(
      Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeeklyProfitFragment> create(
      Provider<WeeklyProfitPresenter> basePresenterProvider,
      Provider<WeeklyProfitPresenter> presenterProvider) {
    return new WeeklyProfitFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WeeklyProfitFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base injection, so the fragment holds both references when injectMembers
    // returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that only writes the field, which therefore has to be non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.WeeklyProfitFragment.mWeeklyProfitPresenter")
  public static void injectPresenter(WeeklyProfitFragment instance,
      WeeklyProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
