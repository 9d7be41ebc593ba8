/*
 * Attaches the views of a FindFragment layout to the fragment's fields and sends their events back
 * to the fragment. The constructor looks up each view under the given root and stores it in the
 * matching fragment field. Clickable views get listeners that call onViewClicked, and the three
 * sort radio buttons get listeners that call onRadioCheck. Every view that carries a listener is
 * also kept in a private field here, so unbind can detach the listener later. unbind may run only
 * once after the constructor: it nulls the fragment's fields, removes each listener and drops the
 * fragment reference.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private FindFragment target;

  /**
   * Held only so unbind can remove this view's click listener. The same view is also stored on the
   * fragment as mCheckRankingTv.
   */
  private View mCheckRankingView;

  private View mWeekProfitRankingView;

  private View mDailyProfitRankingView;

  private View mVarietyRlView;

  private View mSortSynthesizeRbView;

  private View mSortProfitabilityRbView;

  private View mSortWinsRbView;

  /**
   * The buy rules view has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View mBuyRulesView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field in that error message.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    view = Utils.findRequiredView(source, R.id.tv_check_ranking, "field 'mCheckRankingTv' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned, and fails
    // with the same kind of descriptive message if it is not.
    target.mCheckRankingTv = Utils.castView(view, R.id.tv_check_ranking, "field 'mCheckRankingTv'", TextView.class);
    mCheckRankingView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // again after the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ranking list has no listener, so it is stored only on the fragment and needs nothing
    // cleared here beyond that field.
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRankRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv' and method 'onViewClicked'");
    target.mWeekProfitRankingTv = Utils.castView(view, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv'", TextView.class);
    mWeekProfitRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv' and method 'onViewClicked'");
    target.mDailyProfitRankingTv = Utils.castView(view, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv'", TextView.class);
    mDailyProfitRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_variety, "field 'mVarietyRl' and method 'onViewClicked'");
    target.mVarietyRl = Utils.castView(view, R.id.rl_variety, "field 'mVarietyRl'", RelativeLayout.class);
    mVarietyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVarietyTv = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mVarietyTv'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mRadioGroup'", RadioGroup.class);
    // The sort buttons report both checking and unchecking. When a user switches from synthesize
    // to wins, onRadioCheck runs twice: once for synthesize with false and once for wins with
    // true.
    view = Utils.findRequiredView(source, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb' and method 'onRadioCheck'");
    target.mSortSynthesizeRb = Utils.castView(view, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb'", RadioButton.class);
    mSortSynthesizeRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort_profitability, "field 'mSortProfitabilityRb' and method 'onRadioCheck'");
    target.mSortProfitabilityRb = Utils.castView(view, R.id.rb_sort_profitability, "field 'mSortProfitabilityRb'", RadioButton.class);
    mSortProfitabilityRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort_wins, "field 'mSortWinsRb' and method 'onRadioCheck'");
    target.mSortWinsRb = Utils.castView(view, R.id.rb_sort_wins, "field 'mSortWinsRb'", RadioButton.class);
    mSortWinsRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    // Only a click handler is bound here; the view is found but not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_buy_rules, "method 'onViewClicked'");
    mBuyRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the fragment is no longer reachable
    // through this binding.
    this.target = null;

    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // instance lives on, for example on the back stack.
    target.mStatusBarView = null;
    target.mCheckRankingTv = null;
    target.mRankRv = null;
    target.mWeekProfitRankingTv = null;
    target.mDailyProfitRankingTv = null;
    target.mVarietyRl = null;
    target.mVarietyTv = null;
    target.mRadioGroup = null;
    target.mSortSynthesizeRb = null;
    target.mSortProfitabilityRb = null;
    target.mSortWinsRb = null;

    // The listeners capture the fragment, so they are removed along with the stored views.
    mCheckRankingView.setOnClickListener(null);
    mCheckRankingView = null;
    mWeekProfitRankingView.setOnClickListener(null);
    mWeekProfitRankingView = null;
    mDailyProfitRankingView.setOnClickListener(null);
    mDailyProfitRankingView = null;
    mVarietyRlView.setOnClickListener(null);
    mVarietyRlView = null;
    ((CompoundButton) mSortSynthesizeRbView).setOnCheckedChangeListener(null);
    mSortSynthesizeRbView = null;
    ((CompoundButton) mSortProfitabilityRbView).setOnCheckedChangeListener(null);
    mSortProfitabilityRbView = null;
    ((CompoundButton) mSortWinsRbView).setOnCheckedChangeListener(null);
    mSortWinsRbView = null;
    mBuyRulesView.setOnClickListener(null);
    mBuyRulesView = null;
  }
}
