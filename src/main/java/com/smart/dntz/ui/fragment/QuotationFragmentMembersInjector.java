/*
 * Sets the presenter fields of a QuotationFragment from two QuotationPresenter providers. The
 * first provider's instance goes to the base fragment through BaseFragment_MembersInjector, and
 * the second provider's goes to the fragment's own presenter field. Since each provider is asked
 * once per injection, the providers decide whether both fields hold the same object.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationFragmentMembersInjector implements MembersInjector<QuotationFragment> {
  /**
   * Provides the base fragment's presenter.
   */
  private final Provider<QuotationPresenter> primaryPresenterProvider;

  /**
   * Provides the fragment's own presenter field.
   */
  private final Provider<QuotationPresenter> secondaryPresenterProvider;

  public QuotationFragmentMembersInjector(Provider<QuotationPresenter> primaryPresenterProvider,
      Provider<QuotationPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that calls the constructor with the same provider order.
   */
  public static MembersInjector<QuotationFragment> create(
      Provider<QuotationPresenter> primaryPresenterProvider,
      Provider<QuotationPresenter> secondaryPresenterProvider) {
    return new QuotationFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(QuotationFragment instance) {
    // The base field first, and then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationFragment.mQuotationPresenter")
  public static void injectPresenter(QuotationFragment instance, QuotationPresenter presenter) {
    // Assigns QuotationFragment's presenter field directly, reachable within this package.
    instance.presenter = presenter;
  }
}
