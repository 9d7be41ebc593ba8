/*
 * Fills both presenter fields of a ChangeBankCardsActivity after it is built: the base class's
 * mPresenter through BaseActivity_MembersInjector and the activity's own presenter through
 * injectPresenter. Each field has its own provider, given once at construction.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardsActivityMembersInjector implements MembersInjector<ChangeBankCardsActivity> {
  private final Provider<ChangeBankCardPresenter> mPresenterProvider;

  private final Provider<ChangeBankCardPresenter> presenterProvider;

  public ChangeBankCardsActivityMembersInjector(Provider<ChangeBankCardPresenter> mPresenterProvider,
      Provider<ChangeBankCardPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeBankCardsActivity> create(Provider<ChangeBankCardPresenter> mPresenterProvider,
      Provider<ChangeBankCardPresenter> presenterProvider) {
    return new ChangeBankCardsActivityMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardsActivity instance) {
    // Each field gets its own get() call, so the two fields hold one presenter only if the binding
    // behind the providers is scoped; the base field is written first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeBankCardsActivity.presenter")
  public static void injectPresenter(ChangeBankCardsActivity instance, ChangeBankCardPresenter presenter) {
    // A direct field write, so presenter must stay non-private and keep the name in the signature
    // string.
    instance.presenter = presenter;
  }
}
