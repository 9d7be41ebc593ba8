/*
 * Injects MainActivity with two MainPresenter values taken from separate providers. injectMembers
 * first passes one to the base activity's injector, then writes the other into
 * MainActivity.presenter through injectMMainPresenter. Because each provider is asked separately,
 * the two fields hold the same object only if the bindings make them so.
 */
package com.smart.dntz;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MainPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    return new MainActivityMembersInjector(presenterProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base activity's field is filled before MainActivity's own, in superclass-first order.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.MainActivity.presenter")
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.presenter = mMainPresenter;
  }
}
