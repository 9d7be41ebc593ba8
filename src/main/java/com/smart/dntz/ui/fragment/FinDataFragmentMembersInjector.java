/*
 * Injects a FinDataFragment's presenters. The first provider fills the base fragment's presenter
 * through BaseFragment_MembersInjector, and the second fills the fragment's finDataPresenter. Each
 * injection calls each provider's get() once, so whether the two fields share an instance depends
 * on the providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataFragmentMembersInjector implements MembersInjector<FinDataFragment> {
  /**
   * Feeds the base fragment's presenter field.
   */
  private final Provider<FinDataPresenter> primaryPresenterProvider;

  /**
   * Feeds the fragment's finDataPresenter field.
   */
  private final Provider<FinDataPresenter> secondaryPresenterProvider;

  public FinDataFragmentMembersInjector(Provider<FinDataPresenter> primaryPresenterProvider,
      Provider<FinDataPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that keeps the provider order when calling the constructor.
   */
  public static MembersInjector<FinDataFragment> create(
      Provider<FinDataPresenter> primaryPresenterProvider,
      Provider<FinDataPresenter> secondaryPresenterProvider) {
    return new FinDataFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(FinDataFragment instance) {
    // The base field is set before the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinDataFragment.mFinDataPresenter")
  public static void injectPresenter(FinDataFragment instance, FinDataPresenter presenter) {
    // Direct assignment, reachable because the fragment is in the same package.
    instance.finDataPresenter = presenter;
  }
}
