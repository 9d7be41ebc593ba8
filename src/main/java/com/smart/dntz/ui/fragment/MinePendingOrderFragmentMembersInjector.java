package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * This is the injector for MinePendingOrderFragment. Creating it fetches nothing; presenters are
 * obtained only inside injectMembers.
 */
@dagger.internal.e_2
public final class MinePendingOrderFragmentMembersInjector implements MembersInjector<MinePendingOrderFragment> {
  private final Provider<MinePendingOrderPresenter> basePresenterProvider;

  private final Provider<MinePendingOrderPresenter> presenterProvider;

  public MinePendingOrderFragmentMembersInjector(
      Provider<MinePendingOrderPresenter> basePresenterProvider,
      Provider<MinePendingOrderPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MinePendingOrderFragment> create(
      Provider<MinePendingOrderPresenter> basePresenterProvider,
      Provider<MinePendingOrderPresenter> presenterProvider) {
    return new MinePendingOrderFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MinePendingOrderFragment instance) {
    // The base-class assignment runs first, then the fragment's own field, and each takes its own
    // get() result. Calling injectMembers again asks both providers again.
    com.jess.arms.base.f_2.b(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a component can set the field directly, with no injector object.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MinePendingOrderFragment.mMinePendingOrderPresenter")
  public static void injectPresenter(MinePendingOrderFragment instance,
      MinePendingOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
