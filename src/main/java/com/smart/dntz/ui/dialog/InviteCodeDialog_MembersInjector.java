package com.smart.dntz.ui.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InviteCodeDialog_MembersInjector implements MembersInjector<InviteCodeDialog> {
  /**
   * Both providers have the same type; the first goes to BaseActivity_MembersInjector.injectMPresenter and the second to mPresenter, so
   * their order in create matters.
   */
  private final Provider<InviteCodePresenter> mPresenterProvider;

  private final Provider<InviteCodePresenter> mPresenterProvider2;

  public InviteCodeDialog_MembersInjector(Provider<InviteCodePresenter> mPresenterProvider, Provider<InviteCodePresenter> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<InviteCodeDialog> create(Provider<InviteCodePresenter> mPresenterProvider, Provider<InviteCodePresenter> mPresenterProvider2) {
    return new InviteCodeDialog_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(InviteCodeDialog instance) {
    // Fills the base class's presenter first, then the dialog's own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  /**
   * The annotation names the exact field, so renaming mPresenter needs this class regenerated.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.dialog.InviteCodeDialog.mPresenter")
  public static void injectMPresenter(InviteCodeDialog instance, InviteCodePresenter mPresenter) {
    // Direct assignment needs mPresenter to be non-private in this package.
    instance.mPresenter = mPresenter;
  }
}
