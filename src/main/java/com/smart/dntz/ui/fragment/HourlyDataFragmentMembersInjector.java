/*
 * Injects both presenter fields of an HourlyDataFragment. The first provider's presenter goes to
 * the base fragment through BaseFragment_MembersInjector, and the second provider's goes to
 * hourlyDataPresenter. Both providers are asked once per injection, so whether the fields end up
 * holding one shared instance depends on them.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataFragmentMembersInjector implements MembersInjector<HourlyDataFragment> {
  /**
   * Source of the base fragment's presenter.
   */
  private final Provider<HourlyDataPresenter> primaryPresenterProvider;

  /**
   * Source of the fragment's hourlyDataPresenter.
   */
  private final Provider<HourlyDataPresenter> secondaryPresenterProvider;

  public HourlyDataFragmentMembersInjector(
      Provider<HourlyDataPresenter> primaryPresenterProvider,
      Provider<HourlyDataPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that keeps the provider order.
   */
  public static MembersInjector<HourlyDataFragment> create(
      Provider<HourlyDataPresenter> primaryPresenterProvider,
      Provider<HourlyDataPresenter> secondaryPresenterProvider) {
    return new HourlyDataFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyDataFragment instance) {
    // Sets the base field before the subclass field, with one get() each.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HourlyDataFragment.mHourlyDataPresenter")
  public static void injectPresenter(HourlyDataFragment instance,
      HourlyDataPresenter presenter) {
    // Plain assignment, reachable because both classes share a package.
    instance.hourlyDataPresenter = presenter;
  }
}
