/*
 * Fills the two presenter fields of a FastTradeFragment. The first provider's presenter goes to
 * the base fragment's field through BaseFragment_MembersInjector, and the second provider's goes
 * to the fragment's fastTradePresenter. Each get() is called once per injectMembers call, so the
 * providers decide whether the two fields share one object.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FastTradePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeFragmentMembersInjector implements MembersInjector<FastTradeFragment> {
  /**
   * Source for the presenter held by the base fragment.
   */
  private final Provider<FastTradePresenter> primaryPresenterProvider;

  /**
   * Source for the fragment's fastTradePresenter field.
   */
  private final Provider<FastTradePresenter> secondaryPresenterProvider;

  public FastTradeFragmentMembersInjector(Provider<FastTradePresenter> primaryPresenterProvider,
      Provider<FastTradePresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that forwards both providers, unchanged in order, to the constructor.
   */
  public static MembersInjector<FastTradeFragment> create(
      Provider<FastTradePresenter> primaryPresenterProvider,
      Provider<FastTradePresenter> secondaryPresenterProvider) {
    return new FastTradeFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(FastTradeFragment instance) {
    // Fills the base field before the subclass field, and each provider is asked once.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FastTradeFragment.mFastTradePresenter")
  public static void injectPresenter(FastTradeFragment instance, FastTradePresenter presenter) {
    // Writes the field directly, which works because this class and the fragment share a package.
    instance.fastTradePresenter = presenter;
  }
}
