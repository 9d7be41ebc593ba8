/*
 * Fills the presenter fields of an ExpertAnalysisFragment from two providers. injectMembers first
 * hands one presenter to the base fragment's presenter field through BaseFragment_MembersInjector,
 * then sets the fragment's own expertAnalysisPresenter from the second provider. Each provider's
 * get() is called once per injection, so whether both fields hold the same object depends on the
 * providers.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisFragmentMembersInjector implements MembersInjector<ExpertAnalysisFragment> {
  /**
   * Supplies the presenter kept by the base fragment class.
   */
  private final Provider<ExpertAnalysisPresenter> primaryPresenterProvider;

  /**
   * Supplies the fragment's own expertAnalysisPresenter field.
   */
  private final Provider<ExpertAnalysisPresenter> secondaryPresenterProvider;

  public ExpertAnalysisFragmentMembersInjector(
      Provider<ExpertAnalysisPresenter> primaryPresenterProvider,
      Provider<ExpertAnalysisPresenter> secondaryPresenterProvider) {
    this.primaryPresenterProvider = primaryPresenterProvider;
    this.secondaryPresenterProvider = secondaryPresenterProvider;
  }

  /**
   * Static factory that passes both providers to the constructor in the same order.
   */
  public static MembersInjector<ExpertAnalysisFragment> create(
      Provider<ExpertAnalysisPresenter> primaryPresenterProvider,
      Provider<ExpertAnalysisPresenter> secondaryPresenterProvider) {
    return new ExpertAnalysisFragmentMembersInjector(primaryPresenterProvider, secondaryPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisFragment instance) {
    // The base field is filled first, then the subclass field. Both get() calls happen on every
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, primaryPresenterProvider.get());
    injectPresenter(instance, secondaryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.ExpertAnalysisFragment.mExpertAnalysisPresenter")
  public static void injectPresenter(ExpertAnalysisFragment instance,
      ExpertAnalysisPresenter presenter) {
    // This is a plain field write, reachable because the fragment class is in the same package.
    instance.expertAnalysisPresenter = presenter;
  }
}
