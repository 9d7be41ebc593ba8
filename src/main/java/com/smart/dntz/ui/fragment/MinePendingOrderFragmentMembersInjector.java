/*
 * Dagger member injector that fills both MinePendingOrderPresenter references of a
 * PendingOrderFragment. The base class mPresenter is filled through BaseFragment_MembersInjector,
 * and the fragment's presenter field through injectPresenter. The static create builds the same
 * injector as the constructor.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * This is the injector for PendingOrderFragment. Creating it fetches nothing; presenters are
 * obtained only inside injectMembers.
 */
@dagger.internal.DaggerGenerated
public final class MinePendingOrderFragmentMembersInjector implements MembersInjector<PendingOrderFragment> {
  private final Provider<MinePendingOrderPresenter> basePresenterProvider;

  private final Provider<MinePendingOrderPresenter> presenterProvider;

  public MinePendingOrderFragmentMembersInjector(
      Provider<MinePendingOrderPresenter> basePresenterProvider,
      Provider<MinePendingOrderPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingOrderFragment> create(
      Provider<MinePendingOrderPresenter> basePresenterProvider,
      Provider<MinePendingOrderPresenter> presenterProvider) {
    return new MinePendingOrderFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PendingOrderFragment instance) {
    // The base reference is written first. Each call takes a new get() from each provider, so
    // injecting again may swap in different presenters when the providers are unscoped.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with a plain assignment, so presenter must stay non-private in
   * PendingOrderFragment.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.PendingOrderFragment.mMinePendingOrderPresenter")
  public static void injectPresenter(PendingOrderFragment instance,
      MinePendingOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
