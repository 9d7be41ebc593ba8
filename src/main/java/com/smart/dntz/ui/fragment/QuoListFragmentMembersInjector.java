/*
 * Dagger member injector for QuoListFragment that fills two QuotationListPresenter references. The
 * constructor and create only store the providers. injectMembers takes one instance from each,
 * writes the base class mPresenter through BaseFragment_MembersInjector, and then writes the
 * fragment's presenter field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuoListFragmentMembersInjector implements MembersInjector<QuoListFragment> {
  private final Provider<QuotationListPresenter> basePresenterProvider;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuoListFragmentMembersInjector(Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuoListFragment> create(
      Provider<QuotationListPresenter> basePresenterProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuoListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuoListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // The second get() is separate from the first, so whether the two references match depends on
    // provider scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoListFragment instance,
      QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
