/*
 * Fills a MasterInfoFragment's presenter fields with MasterInfoPresenter instances. The first
 * provider's instance goes to the base fragment through BaseFragment_MembersInjector, and the
 * second provider's goes to the fragment's own presenter field. One get() per provider per
 * injection means the providers decide whether both fields share an instance.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterInfoFragmentMembersInjector implements MembersInjector<MasterInfoFragment> {
  /**
   * Feeds the base fragment's presenter field.
   */
  private final Provider<MasterInfoPresenter> primaryPresenterProvider;

  /**
   * Feeds MasterInfoFragment's own presenter field.
   */
  private final Provider<MasterInfoPresenter> secondaryPresenterProvider;

  public MasterInfoFragmentMembersInjector(Provider<MasterInfoPresenter> primaryPresenterProvider,
      Provider<MasterInfoPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor unchanged.
   */
  public static MembersInjector<MasterInfoFragment> create(
      Provider<MasterInfoPresenter> primaryPresenterProvider,
      Provider<MasterInfoPresenter> secondaryPresenterProvider) {
    return new MasterInfoFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(MasterInfoFragment instance) {
    // The base field is filled first, then the fragment's own field.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MasterInfoFragment.mMasterInfoPresenter")
  public static void injectPresenter(MasterInfoFragment instance, MasterInfoPresenter presenter) {
    // Direct write to the fragment's presenter field, reachable from this package.
    instance.presenter = presenter;
  }
}
