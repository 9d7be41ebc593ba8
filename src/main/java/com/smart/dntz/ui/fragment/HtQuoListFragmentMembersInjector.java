/*
 * Fills the presenter fields of an HtQuoListFragment with HtQuotationListPresenter instances. The
 * first provider's presenter goes to the base fragment's field through
 * BaseFragment_MembersInjector, and the second provider's goes to the fragment's own presenter
 * field. Each get() is called once per injection, so whether both fields refer to one presenter
 * depends on the providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HtQuoListFragmentMembersInjector implements MembersInjector<HtQuoListFragment> {
  /**
   * Supplies the base fragment's presenter.
   */
  private final Provider<HtQuotationListPresenter> primaryPresenterProvider;

  /**
   * Supplies the fragment's own presenter field.
   */
  private final Provider<HtQuotationListPresenter> secondaryPresenterProvider;

  public HtQuoListFragmentMembersInjector(
      Provider<HtQuotationListPresenter> primaryPresenterProvider,
      Provider<HtQuotationListPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that passes both providers, in order, to the constructor.
   */
  public static MembersInjector<HtQuoListFragment> create(
      Provider<HtQuotationListPresenter> primaryPresenterProvider,
      Provider<HtQuotationListPresenter> secondaryPresenterProvider) {
    return new HtQuoListFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(HtQuoListFragment instance) {
    // The base field is set first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HtQuoListFragment.mHtQuotationListPresenter")
  public static void injectPresenter(HtQuoListFragment instance,
      HtQuotationListPresenter presenter) {
    // Writes HtQuoListFragment's presenter field directly from within the same package.
    instance.presenter = presenter;
  }
}
