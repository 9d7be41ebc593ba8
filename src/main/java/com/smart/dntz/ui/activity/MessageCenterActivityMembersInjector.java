/*
 * Supplies a MessageCenterActivity with its presenters. injectMembers first routes one
 * MessageCenterPresenter to the base activity's injector, then sets the activity's presenter field
 * via injectPresenter.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  private final Provider<MessageCenterPresenter> presenterProvider;

  public MessageCenterActivityMembersInjector(Provider<MessageCenterPresenter> mPresenterProvider,
      Provider<MessageCenterPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(Provider<MessageCenterPresenter> mPresenterProvider,
      Provider<MessageCenterPresenter> presenterProvider) {
    return new MessageCenterActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // The providers are queried independently, so an unscoped binding leaves the base field and
    // the own field with different presenter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.MessageCenterActivity.presenter")
  public static void injectPresenter(MessageCenterActivity instance, MessageCenterPresenter presenter) {
    // The field is assigned directly and must not be private.
    instance.presenter = presenter;
  }
}
