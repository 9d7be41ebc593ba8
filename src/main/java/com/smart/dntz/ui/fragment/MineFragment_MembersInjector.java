/*
 * Fills the two presenter fields of a MineFragment. injectMembers sets the base fragment's
 * presenter first, then the fragment's own presenter field through injectPresenter. Each field
 * gets its own get() call on its provider, so the two share one MinePresenter only when that
 * provider returns a shared instance. injectPresenter is static and writes the field directly, so
 * the field cannot be private.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MinePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<MinePresenter> mMinePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<MinePresenter> mMinePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mMinePresenterProvider = mMinePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<MinePresenter> mMinePresenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider, mMinePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mMinePresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineFragment.mMinePresenter")
  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.presenter = presenter;
  }
}
