/*
 * Fills the presenter fields of a HomeFragment. The first provider's presenter goes to the base
 * fragment through BaseFragment_MembersInjector, and the second provider's goes to HomeFragment's
 * own presenter field. Each provider is asked once per injection, so the providers decide whether
 * the two fields refer to the same object.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds the base fragment's presenter field.
   */
  private final Provider<HomePresenter> primaryPresenterProvider;

  /**
   * Feeds HomeFragment's own presenter field.
   */
  private final Provider<HomePresenter> secondaryPresenterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> primaryPresenterProvider,
      Provider<HomePresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that forwards both providers to the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> primaryPresenterProvider,
      Provider<HomePresenter> secondaryPresenterProvider) {
    return new HomeFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base field comes first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HomeFragment.mHomePresenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // This writes HomeFragment's field named presenter. It is reachable from this package.
    instance.presenter = presenter;
  }
}
