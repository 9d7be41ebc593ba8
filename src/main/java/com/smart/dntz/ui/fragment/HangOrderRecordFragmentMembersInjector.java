/*
 * Dagger member injector for HangOrderRecordFragment. It keeps providers for the base class
 * presenter and for the fragment's own field. On each injectMembers call it takes one presenter
 * from each. The base mPresenter is assigned first, through BaseFragment_MembersInjector, and the
 * fragment's presenter field second.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HangOrderRecordFragmentMembersInjector implements MembersInjector<HangOrderRecordFragment> {
  private final Provider<HangOrderRecordPresenter> basePresenterProvider;

  private final Provider<HangOrderRecordPresenter> presenterProvider;

  public HangOrderRecordFragmentMembersInjector(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HangOrderRecordFragment> create(
      Provider<HangOrderRecordPresenter> basePresenterProvider,
      Provider<HangOrderRecordPresenter> presenterProvider) {
    return new HangOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HangOrderRecordFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Runs after the base assignment, so the fragment has both references once this returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter to be non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HangOrderRecordFragment.mHangOrderRecordPresenter")
  public static void injectPresenter(HangOrderRecordFragment instance,
      HangOrderRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
