/*
 * Dagger member injector that fills both presenter references of CouponListFragment. The
 * constructor and create only store the two providers. Each injectMembers call asks each provider
 * once. It first assigns the base class mPresenter through BaseFragment_MembersInjector, then the
 * fragment's own presenter field.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListPresenter> basePresenterProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  public CouponListFragmentMembersInjector(Provider<CouponListPresenter> basePresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListPresenter> basePresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponListFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The base reference is written first. Whether both references receive one instance depends on
    // how the providers are scoped.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can call it directly; it only assigns the field, which must therefore
   * be non-private.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.CouponListFragment.mCouponListPresenter")
  public static void injectPresenter(CouponListFragment instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }
}
