/*
 * Dagger-generated injector for TradeFragment. It fills three fields: the base class mPresenter,
 * the fragment's presenter field, and its refreshScheduler with a HoldPositionTask. Each field has
 * its own provider, and injectMembers calls get once on each, in the order base presenter,
 * fragment presenter, task. The two presenter fields share an instance only if the providers'
 * scoping makes them do so.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.HoldPositionTask;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  /**
   * Source for the base class mPresenter field.
   */
  private final Provider<TradePresenter> tradePresenterProvider;

  /**
   * Source for TradeFragment.presenter.
   */
  private final Provider<TradePresenter> tradePresenterProvider2;

  /**
   * Source for TradeFragment.refreshScheduler, despite its name.
   */
  private final Provider<HoldPositionTask> pollingTaskProvider;

  public TradeFragment_MembersInjector(Provider<TradePresenter> tradePresenterProvider,
      Provider<TradePresenter> tradePresenterProvider2,
      Provider<HoldPositionTask> pollingTaskProvider) {
    this.tradePresenterProvider = tradePresenterProvider;
    this.tradePresenterProvider2 = tradePresenterProvider2;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<TradePresenter> tradePresenterProvider,
      Provider<TradePresenter> tradePresenterProvider2,
      Provider<HoldPositionTask> pollingTaskProvider) {
    return new TradeFragment_MembersInjector(tradePresenterProvider, tradePresenterProvider2, pollingTaskProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // The base field is filled through the base injector's static helper, before the fragment's
    // own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, tradePresenterProvider.get());
    injectTradePresenter(instance, tradePresenterProvider2.get());
    // The task is injected last, after both presenter fields are set.
    injectPollingHoldPositionTask(instance, pollingTaskProvider.get());
  }

  /**
   * The annotation names the field written below, so it must change if the field is renamed.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.presenter")
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.presenter = tradePresenter;
  }

  /**
   * The provider is called pollingTaskProvider, but the field name in this signature must match
   * the fragment's field, refreshScheduler.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.refreshScheduler")
  public static void injectPollingHoldPositionTask(TradeFragment instance,
      HoldPositionTask mPollingHoldPositionTask) {
    instance.refreshScheduler = mPollingHoldPositionTask;
  }
}
