/*
 * Fills a QuotationSubFragment's presenter fields from two QuotationListPresenter providers. The
 * first provider's instance goes to the base fragment's field through
 * BaseFragment_MembersInjector, and the second provider's goes to the fragment's own presenter
 * field. Each provider's get() is called once per injection, so whether the two fields share one
 * presenter depends on the providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationSubFragmentMembersInjector implements MembersInjector<QuotationSubFragment> {
  /**
   * Feeds the presenter held by the base fragment.
   */
  private final Provider<QuotationListPresenter> primaryPresenterProvider;

  /**
   * Feeds QuotationSubFragment's own presenter field.
   */
  private final Provider<QuotationListPresenter> secondaryPresenterProvider;

  public QuotationSubFragmentMembersInjector(
      Provider<QuotationListPresenter> primaryPresenterProvider,
      Provider<QuotationListPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order.
   */
  public static MembersInjector<QuotationSubFragment> create(
      Provider<QuotationListPresenter> primaryPresenterProvider,
      Provider<QuotationListPresenter> secondaryPresenterProvider) {
    return new QuotationSubFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(QuotationSubFragment instance) {
    // Fills the base field before the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mQuotationListPresenter")
  public static void injectPresenter(QuotationSubFragment instance,
      QuotationListPresenter presenter) {
    // Direct field write, reachable because this class shares the fragment's package.
    instance.presenter = presenter;
  }
}
