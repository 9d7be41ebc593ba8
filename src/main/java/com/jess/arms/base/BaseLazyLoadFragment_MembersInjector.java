/*
 * Injects both fields of BaseLazyLoadFragment. injectMembers first sets mPresenter through
 * BaseFragment_MembersInjector's static method, then sets mUnused through injectMUnused. Each call
 * asks both providers for fresh values.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class BaseLazyLoadFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseLazyLoadFragment<P>> {
  private final Provider<P> presenterProvider;

  private final Provider<Unused> mUnusedProvider;

  public BaseLazyLoadFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<Unused> mUnusedProvider) {
    this.presenterProvider = presenterProvider;
    this.mUnusedProvider = mUnusedProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyLoadFragment<P>> create(
      Provider<P> presenterProvider, Provider<Unused> mUnusedProvider) {
    return new BaseLazyLoadFragment_MembersInjector<>(presenterProvider, mUnusedProvider);
  }

  @Override
  public void injectMembers(BaseLazyLoadFragment<P> instance) {
    // This reuses the superclass injector's static field write instead of repeating it here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The presenter is written first, then this field; the two writes do not depend on each other.
    injectMUnused(instance, mUnusedProvider.get());
  }

  @InjectedFieldSignature("com.jess.arms.base.BaseLazyLoadFragment.mUnused")
  public static <P extends IPresenter> void injectMUnused(
      BaseLazyLoadFragment<P> instance, Unused mUnused) {
    instance.mUnused = mUnused;
  }
}
