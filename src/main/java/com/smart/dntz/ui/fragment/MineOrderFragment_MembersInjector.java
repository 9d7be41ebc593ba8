package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the base presenter and MineOrderFragment.presenter from two providers, each with its own
 * get() call.
 */
@DaggerGenerated
public final class MineOrderFragment_MembersInjector implements MembersInjector<MineOrderFragment> {
  private final Provider<MineOrderPresenter> presenterProvider;

  private final Provider<MineOrderPresenter> mMineOrderPresenterProvider;

  public MineOrderFragment_MembersInjector(Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> mMineOrderPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mMineOrderPresenterProvider = mMineOrderPresenterProvider;
  }

  public static MembersInjector<MineOrderFragment> create(
      Provider<MineOrderPresenter> presenterProvider,
      Provider<MineOrderPresenter> mMineOrderPresenterProvider) {
    return new MineOrderFragment_MembersInjector(presenterProvider, mMineOrderPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderFragment instance) {
    // The base field is injected first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mMineOrderPresenterProvider.get());
  }

  /**
   * Writes MineOrderFragment.presenter directly, so that field must stay non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineOrderFragment.mMineOrderPresenter")
  public static void injectPresenter(MineOrderFragment instance,
      MineOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
