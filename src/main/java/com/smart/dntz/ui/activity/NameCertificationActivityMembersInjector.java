/*
 * Hands a NameCertificationActivity its presenters. injectMembers gives one
 * NameCertificationPresenter to the base activity's injector, then sets the activity's own
 * presenter field with injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationActivityMembersInjector implements MembersInjector<NameCertificationActivity> {
  private final Provider<NameCertificationPresenter> mPresenterProvider;

  private final Provider<NameCertificationPresenter> presenterProvider;

  public NameCertificationActivityMembersInjector(Provider<NameCertificationPresenter> mPresenterProvider,
      Provider<NameCertificationPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameCertificationActivity> create(Provider<NameCertificationPresenter> mPresenterProvider,
      Provider<NameCertificationPresenter> presenterProvider) {
    return new NameCertificationActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NameCertificationActivity instance) {
    // Each provider's get() runs once here, so sharing a single presenter between the two fields
    // depends on the binding being scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.NameCertificationActivity.presenter")
  public static void injectPresenter(NameCertificationActivity instance, NameCertificationPresenter presenter) {
    // Assigned without reflection, so the field must stay non-private.
    instance.presenter = presenter;
  }
}
