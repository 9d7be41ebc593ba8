/*
 * Dagger member injector that fills both DiscountCouponPresenter references of
 * DiscountCouponFragment. The constructor and create keep the two providers without calling them.
 * Each injectMembers call takes one presenter from each provider. The base class mPresenter is set
 * first, through BaseFragment_MembersInjector, then the fragment's presenter field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DiscountCouponFragmentMembersInjector implements MembersInjector<DiscountCouponFragment> {
  private final Provider<DiscountCouponPresenter> basePresenterProvider;

  private final Provider<DiscountCouponPresenter> presenterProvider;

  public DiscountCouponFragmentMembersInjector(
      Provider<DiscountCouponPresenter> basePresenterProvider,
      Provider<DiscountCouponPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountCouponFragment> create(
      Provider<DiscountCouponPresenter> basePresenterProvider,
      Provider<DiscountCouponPresenter> presenterProvider) {
    return new DiscountCouponFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscountCouponFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // A second get() is made for the subclass field, so sharing one presenter with the base
    // reference depends on provider scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with a plain assignment; nothing else is touched.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.DiscountCouponFragment.mPresenter")
  public static void injectPresenter(DiscountCouponFragment instance,
      DiscountCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
