/*
 * Dagger member injector for FollowOrderFragment. It stores a provider for the base class
 * presenter and one for the fragment's presenter field. injectMembers pulls one instance from each
 * provider, setting the base mPresenter through BaseFragment_MembersInjector before it sets the
 * subclass field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FollowOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FollowOrderFragmentMembersInjector implements MembersInjector<FollowOrderFragment> {
  private final Provider<FollowOrderPresenter> basePresenterProvider;

  private final Provider<FollowOrderPresenter> presenterProvider;

  public FollowOrderFragmentMembersInjector(
      Provider<FollowOrderPresenter> basePresenterProvider,
      Provider<FollowOrderPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> basePresenterProvider,
      Provider<FollowOrderPresenter> presenterProvider) {
    return new FollowOrderFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Called after the base injection, so both references are set by the time injectMembers
    // returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that only assigns the field, so the field must not be private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FollowOrderFragment.mFollowOrderPresenter")
  public static void injectPresenter(FollowOrderFragment instance, FollowOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
