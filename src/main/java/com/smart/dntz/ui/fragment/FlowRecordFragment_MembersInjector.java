/*
 * Fills the two presenter fields of a FlowRecordFragment from separate providers. injectMembers
 * first sets the base fragment's presenter through BaseFragment_MembersInjector. It then sets the
 * fragment's own public presenter field through injectPresenter.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordFragment_MembersInjector implements MembersInjector<FlowRecordFragment> {
  private final Provider<FlowRecordPresenter> presenterProvider;

  private final Provider<FlowRecordPresenter> mFlowRecordPresenterProvider;

  public FlowRecordFragment_MembersInjector(Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> mFlowRecordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFlowRecordPresenterProvider = mFlowRecordPresenterProvider;
  }

  public static MembersInjector<FlowRecordFragment> create(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> mFlowRecordPresenterProvider) {
    return new FlowRecordFragment_MembersInjector(presenterProvider, mFlowRecordPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRecordFragment instance) {
    // Each provider is asked separately, so the base field and the public field hold one object
    // only when the provider hands out a shared instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFlowRecordPresenterProvider.get());
  }

  /**
   * Writes the fragment's presenter field directly from a static method, which is why that field
   * is public rather than private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FlowRecordFragment.mFlowRecordPresenter")
  public static void injectPresenter(FlowRecordFragment instance,
      FlowRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
