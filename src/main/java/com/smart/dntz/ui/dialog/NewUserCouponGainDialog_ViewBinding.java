/*
 * Wires a NewUserCouponGainDialog to its inflated view. The constructor fills the dialog's profit
 * and countdown text fields and sends taps on the close icon and the recharge text to the dialog's
 * onViewClicked. unbind reverses every step. Each lookup throws if its id is missing or has the
 * wrong view type, so the layout must contain all four ids. A binding can be cleared only once:
 * the target is nulled first, and a second unbind finds it null and throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewUserCouponGainDialog_ViewBinding implements Unbinder {
  private NewUserCouponGainDialog target;

  private View closeView;

  private View immediatelyRechargeView;

  @UiThread
  public NewUserCouponGainDialog_ViewBinding(NewUserCouponGainDialog target, View source) {
    this.target = target;

    View view;
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountdownTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "method 'onViewClicked'");
    immediatelyRechargeView = view;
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
    NewUserCouponGainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfitTv = null;
    target.mCountdownTv = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    immediatelyRechargeView.setOnClickListener(null);
    immediatelyRechargeView = null;
  }
}
