/*
 * Dagger member injector for GainSquareFragment. Construction and create just keep the two
 * providers. injectMembers takes one presenter from each provider and assigns the base class
 * mPresenter through BaseFragment_MembersInjector. It then assigns the fragment's presenter field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.GainSquarePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class GainSquareFragmentMembersInjector implements MembersInjector<GainSquareFragment> {
  private final Provider<GainSquarePresenter> basePresenterProvider;

  private final Provider<GainSquarePresenter> presenterProvider;

  public GainSquareFragmentMembersInjector(Provider<GainSquarePresenter> basePresenterProvider,
      Provider<GainSquarePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GainSquareFragment> create(
      Provider<GainSquarePresenter> basePresenterProvider,
      Provider<GainSquarePresenter> presenterProvider) {
    return new GainSquareFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GainSquareFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // The subclass field gets its own get() result, made after the base assignment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write, which needs presenter to be non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.GainSquareFragment.mPresenter")
  public static void injectPresenter(GainSquareFragment instance, GainSquarePresenter presenter) {
    instance.presenter = presenter;
  }
}
