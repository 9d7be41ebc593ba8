/*
 * Sets both presenter fields of a FinancialDataFragment. One provider fills the base fragment's
 * field through BaseFragment_MembersInjector, and the other fills financialDataPresenter. Each
 * get() runs once per injectMembers call, so whether the two fields share one presenter depends on
 * the providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataFragmentMembersInjector implements MembersInjector<FinancialDataFragment> {
  /**
   * Provides the presenter for the base fragment's field.
   */
  private final Provider<FinancialDataPresenter> primaryPresenterProvider;

  /**
   * Provides the presenter for the fragment's financialDataPresenter.
   */
  private final Provider<FinancialDataPresenter> secondaryPresenterProvider;

  public FinancialDataFragmentMembersInjector(
      Provider<FinancialDataPresenter> primaryPresenterProvider,
      Provider<FinancialDataPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that passes the two providers to the constructor in order.
   */
  public static MembersInjector<FinancialDataFragment> create(
      Provider<FinancialDataPresenter> primaryPresenterProvider,
      Provider<FinancialDataPresenter> secondaryPresenterProvider) {
    return new FinancialDataFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataFragment instance) {
    // The base field is filled first, and then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialDataFragment.mFinancialDataPresenter")
  public static void injectPresenter(FinancialDataFragment instance,
      FinancialDataPresenter presenter) {
    // Direct write to the field, visible from this package.
    instance.financialDataPresenter = presenter;
  }
}
