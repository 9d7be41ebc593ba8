/*
 * Gives a FinancialDataDetailActivity its presenters from two providers. injectMembers passes one
 * FinancialDataDetailPresenter to the base activity's injector, then stores the other in the
 * activity's own presenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailActivityMembersInjector implements MembersInjector<FinancialDataDetailActivity> {
  private final Provider<FinancialDataDetailPresenter> mPresenterProvider;

  private final Provider<FinancialDataDetailPresenter> presenterProvider;

  public FinancialDataDetailActivityMembersInjector(Provider<FinancialDataDetailPresenter> mPresenterProvider,
      Provider<FinancialDataDetailPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDataDetailActivity> create(Provider<FinancialDataDetailPresenter> mPresenterProvider,
      Provider<FinancialDataDetailPresenter> presenterProvider) {
    return new FinancialDataDetailActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailActivity instance) {
    // Base field first, subclass field second; the providers are called once each, so unless the
    // binding is scoped the two fields can refer to different presenter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinancialDataDetailActivity.presenter")
  public static void injectPresenter(FinancialDataDetailActivity instance, FinancialDataDetailPresenter presenter) {
    // Plain field assignment; it needs presenter to be non-private.
    instance.presenter = presenter;
  }
}
