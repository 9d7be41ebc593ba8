/*
 * Fills the two presenter fields of a TradeOrderRecordFragment from separate providers.
 * injectMembers sets the base fragment's presenter through BaseFragment_MembersInjector. It then
 * sets the fragment's tradeOrderRecordPresenter field through the static
 * injectTradeOrderRecordPresenter.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeOrderRecordFragment_MembersInjector implements MembersInjector<TradeOrderRecordFragment> {
  private final Provider<TradeOrderRecordPresenter> presenterProvider;

  private final Provider<TradeOrderRecordPresenter> tradeOrderRecordPresenterProvider;

  public TradeOrderRecordFragment_MembersInjector(
      Provider<TradeOrderRecordPresenter> presenterProvider,
      Provider<TradeOrderRecordPresenter> tradeOrderRecordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.tradeOrderRecordPresenterProvider = tradeOrderRecordPresenterProvider;
  }

  public static MembersInjector<TradeOrderRecordFragment> create(
      Provider<TradeOrderRecordPresenter> presenterProvider,
      Provider<TradeOrderRecordPresenter> tradeOrderRecordPresenterProvider) {
    return new TradeOrderRecordFragment_MembersInjector(presenterProvider, tradeOrderRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TradeOrderRecordFragment instance) {
    // These are two separate get() calls, so both fields hold the same presenter only if the
    // provider hands out a shared instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectTradeOrderRecordPresenter(instance, tradeOrderRecordPresenterProvider.get());
  }

  /**
   * Writes the field directly, so tradeOrderRecordPresenter must stay visible outside its class.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeOrderRecordFragment.mTradeOrderRecordPresenter")
  public static void injectTradeOrderRecordPresenter(TradeOrderRecordFragment instance,
      TradeOrderRecordPresenter tradeOrderRecordPresenter) {
    instance.tradeOrderRecordPresenter = tradeOrderRecordPresenter;
  }
}
