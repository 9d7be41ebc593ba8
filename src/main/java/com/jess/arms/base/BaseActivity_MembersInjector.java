/*
 * Fills the mPresenter field of a BaseActivity from a Provider. The constructor or create stores
 * the provider. Each injectMembers call asks it for a value and passes that value to the static
 * injectMPresenter, which writes the field.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class BaseActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The provider is queried on every call, so injecting the same activity twice writes whatever
    // the provider returns the second time.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jess.arms.base.BaseActivity.mPresenter")
  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, P mPresenter) {
    // The value is written as given, with no null check.
    instance.mPresenter = mPresenter;
  }
}
