/*
 * Connects the trade-order modify dialog's views to its fields and sends their events to it, using
 * ButterKnife's Unbinder contract. The constructor finds each required view in the given root,
 * casts it to the field's type and stores it on the target. Views that also get a listener are
 * kept in private fields so unbind can detach those listeners later. Both radio buttons report
 * check changes to onRadioCheck, and the cancel and confirm texts report clicks to onViewClicked.
 * unbind may run only once, after the constructor.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.StopProfitLossSeekView;

public class TradeOrderModifyDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private TradeOrderModifyDialog target;

  private View postponeRadioViewBinding;

  private View notPostponeRadioViewBinding;

  private View cancelViewBinding;

  private View confirmViewBinding;

  @UiThread
  public TradeOrderModifyDialog_ViewBinding(final TradeOrderModifyDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception ButterKnife raises when
    // this id is not in the layout.
    view = Utils.findRequiredView(source, R.id.rb_postpone, "field 'mPostponeRb' and method 'onRadioCheck'");
    target.mPostponeRb = Utils.castView(view, R.id.rb_postpone, "field 'mPostponeRb'", RadioButton.class);
    // Kept for unbind. Both radio buttons share onRadioCheck, so the target tells them apart by
    // the buttonView it receives.
    postponeRadioViewBinding = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_postpone, "field 'mNotPostponeRb' and method 'onRadioCheck'");
    target.mNotPostponeRb = Utils.castView(view, R.id.rb_not_postpone, "field 'mNotPostponeRb'", RadioButton.class);
    notPostponeRadioViewBinding = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // Views that get no listener need no retained reference, so they are looked up and cast in one
    // step.
    target.mPostponeHintTv = Utils.findRequiredViewAsType(source, R.id.tv_postpone_hint, "field 'mPostponeHintTv'", TextView.class);
    target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
    target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    cancelViewBinding = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
    confirmViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOrderModifyDialog target = this.target;
    // A second unbind fails here instead of nulling state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the dialog release its views; the dialog must not touch
    // these fields after unbind.
    target.mPostponeRb = null;
    target.mNotPostponeRb = null;
    target.mPostponeHintTv = null;
    target.mStopProfitView = null;
    target.mStopLossView = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;

    ((CompoundButton) postponeRadioViewBinding).setOnCheckedChangeListener(null);
    postponeRadioViewBinding = null;
    ((CompoundButton) notPostponeRadioViewBinding).setOnCheckedChangeListener(null);
    notPostponeRadioViewBinding = null;
    // Removing each listener drops the anonymous classes that capture the final target, so the
    // views no longer reach the dialog.
    cancelViewBinding.setOnClickListener(null);
    cancelViewBinding = null;
    confirmViewBinding.setOnClickListener(null);
    confirmViewBinding = null;
  }
}
