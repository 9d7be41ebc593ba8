/*
 * Dagger-generated injector for the message detail fragment. It sets the base class mPresenter and
 * the fragment's messageCenterDetailPresenter, each from its own provider. injectMembers calls get
 * once per provider in that order. The fragment's markRead goes through the first field and
 * loading goes through the second, so both must be set before the list is used.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MessageCenterDetailFragment_MembersInjector implements MembersInjector<MessageCenterDetailFragment> {
  /**
   * Source for the base class mPresenter field.
   */
  private final Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider;

  /**
   * Source for the fragment's messageCenterDetailPresenter field.
   */
  private final Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider2;

  public MessageCenterDetailFragment_MembersInjector(
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider,
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider2) {
    this.messageCenterDetailPresenterProvider = messageCenterDetailPresenterProvider;
    this.messageCenterDetailPresenterProvider2 = messageCenterDetailPresenterProvider2;
  }

  public static MembersInjector<MessageCenterDetailFragment> create(
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider,
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider2) {
    return new MessageCenterDetailFragment_MembersInjector(messageCenterDetailPresenterProvider, messageCenterDetailPresenterProvider2);
  }

  @Override
  public void injectMembers(MessageCenterDetailFragment instance) {
    // The base class field is set first, through the base injector's helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, messageCenterDetailPresenterProvider.get());
    injectMessageCenterDetailPresenter(instance, messageCenterDetailPresenterProvider2.get());
  }

  /**
   * The signature must name the fragment field exactly, so renaming that field means this string
   * changes too.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MessageCenterDetailFragment.messageCenterDetailPresenter")
  public static void injectMessageCenterDetailPresenter(MessageCenterDetailFragment instance,
      MessageCenterDetailPresenter messageCenterDetailPresenter) {
    instance.messageCenterDetailPresenter = messageCenterDetailPresenter;
  }
}
