/*
 * Fills a QuoSubscribeListFragment's presenter fields with QuotationListPresenter instances, the
 * same presenter type used by QuotationSubFragmentMembersInjector. One provider's instance goes to
 * the base fragment through BaseFragment_MembersInjector, and the other's goes to the fragment's
 * own presenter field. Each provider's get() runs once per injection, so sharing between the two
 * fields depends on the providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoSubscribeListFragmentMembersInjector implements MembersInjector<QuoSubscribeListFragment> {
  /**
   * Source for the base fragment's presenter field.
   */
  private final Provider<QuotationListPresenter> primaryPresenterProvider;

  /**
   * Source for the fragment's own presenter field.
   */
  private final Provider<QuotationListPresenter> secondaryPresenterProvider;

  public QuoSubscribeListFragmentMembersInjector(
      Provider<QuotationListPresenter> primaryPresenterProvider,
      Provider<QuotationListPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that keeps the order of the two providers.
   */
  public static MembersInjector<QuoSubscribeListFragment> create(
      Provider<QuotationListPresenter> primaryPresenterProvider,
      Provider<QuotationListPresenter> secondaryPresenterProvider) {
    return new QuoSubscribeListFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(QuoSubscribeListFragment instance) {
    // Sets the base field, then the fragment's field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoSubscribeListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoSubscribeListFragment instance,
      QuotationListPresenter presenter) {
    // Plain assignment to QuoSubscribeListFragment's presenter, visible from this package.
    instance.presenter = presenter;
  }
}
