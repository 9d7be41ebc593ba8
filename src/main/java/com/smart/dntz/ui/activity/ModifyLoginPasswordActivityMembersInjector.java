/*
 * Injects a ModifyLoginPasswordActivity. injectMembers passes a ModifyLoginPasswordPresenter from
 * the first provider to the base activity's injector, then puts the second provider's presenter
 * into the activity's presenter field through injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordActivityMembersInjector implements MembersInjector<ModifyLoginPasswordActivity> {
  private final Provider<ModifyLoginPasswordPresenter> mPresenterProvider;

  private final Provider<ModifyLoginPasswordPresenter> presenterProvider;

  public ModifyLoginPasswordActivityMembersInjector(Provider<ModifyLoginPasswordPresenter> mPresenterProvider,
      Provider<ModifyLoginPasswordPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyLoginPasswordActivity> create(Provider<ModifyLoginPasswordPresenter> mPresenterProvider,
      Provider<ModifyLoginPasswordPresenter> presenterProvider) {
    return new ModifyLoginPasswordActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPasswordActivity instance) {
    // Order is base field, then own field; each comes from its own get() call, so they match only
    // when the binding yields one shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.ModifyLoginPasswordActivity.presenter")
  public static void injectPresenter(ModifyLoginPasswordActivity instance, ModifyLoginPasswordPresenter presenter) {
    // Plain assignment; the presenter field has to remain non-private.
    instance.presenter = presenter;
  }
}
