/*
 * Dagger member injector for DailyProfitFragment. It holds one provider for the base class
 * presenter and one for the fragment's own field. injectMembers takes one instance from each
 * provider and writes the base mPresenter first, through BaseFragment_MembersInjector. It then
 * writes presenter.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.DailyProfitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DailyProfitFragmentMembersInjector implements MembersInjector<DailyProfitFragment> {
  private final Provider<DailyProfitPresenter> basePresenterProvider;

  private final Provider<DailyProfitPresenter> presenterProvider;

  public DailyProfitFragmentMembersInjector(Provider<DailyProfitPresenter> basePresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyProfitFragment> create(
      Provider<DailyProfitPresenter> basePresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    return new DailyProfitFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DailyProfitFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base assignment, so both references are set once injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only while presenter stays non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.DailyProfitFragment.mDailyProfitPresenter")
  public static void injectPresenter(DailyProfitFragment instance, DailyProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
