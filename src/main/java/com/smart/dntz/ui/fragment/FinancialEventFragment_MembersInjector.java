/*
 * Dagger-generated injector that fills two presenter fields of the events fragment: the base class
 * mPresenter and the fragment's own mFinancialEventPresenter. Each field comes from its own
 * provider, and injectMembers calls get once on each. Whether both fields hold the same presenter
 * depends only on how the providers are scoped.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FinancialEventFragment_MembersInjector implements MembersInjector<FinancialEventFragment> {
  /**
   * Supplies the presenter for the base class mPresenter field.
   */
  private final Provider<FinancialEventPresenter> financialEventPresenterProvider;

  /**
   * Supplies the presenter for the fragment's mFinancialEventPresenter field.
   */
  private final Provider<FinancialEventPresenter> financialEventPresenterProvider2;

  public FinancialEventFragment_MembersInjector(
      Provider<FinancialEventPresenter> financialEventPresenterProvider,
      Provider<FinancialEventPresenter> financialEventPresenterProvider2) {
    this.financialEventPresenterProvider = financialEventPresenterProvider;
    this.financialEventPresenterProvider2 = financialEventPresenterProvider2;
  }

  public static MembersInjector<FinancialEventFragment> create(
      Provider<FinancialEventPresenter> financialEventPresenterProvider,
      Provider<FinancialEventPresenter> financialEventPresenterProvider2) {
    return new FinancialEventFragment_MembersInjector(financialEventPresenterProvider, financialEventPresenterProvider2);
  }

  @Override
  public void injectMembers(FinancialEventFragment instance) {
    // The base field is filled first through the base injector's static helper, then the
    // fragment's own field.
    BaseFragment_MembersInjector.injectMPresenter(instance, financialEventPresenterProvider.get());
    injectFinancialEventPresenter(instance, financialEventPresenterProvider2.get());
  }

  /**
   * The signature names the exact field this method writes, which is why that field must stay
   * public or package-visible.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialEventFragment.mFinancialEventPresenter")
  public static void injectFinancialEventPresenter(FinancialEventFragment instance,
      FinancialEventPresenter financialEventPresenter) {
    instance.mFinancialEventPresenter = financialEventPresenter;
  }
}
