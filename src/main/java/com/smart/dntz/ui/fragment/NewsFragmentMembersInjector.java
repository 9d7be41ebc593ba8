/*
 * Dagger member injector for NewsFragment. It keeps one provider for the base class presenter and
 * one for the subclass field. injectMembers takes one NewsPresenter from each and sets mPresenter
 * through BaseFragment_MembersInjector. It then sets the fragment's presenter field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> basePresenterProvider;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragmentMembersInjector(Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    return new NewsFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Set after the base reference, so both are filled once injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, which needs a non-private field.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.NewsFragment.mNewsPresenter")
  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
