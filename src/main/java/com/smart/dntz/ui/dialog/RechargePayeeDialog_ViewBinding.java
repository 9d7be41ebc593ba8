/*
 * Binds four TextViews of RechargePayeeDialog from the inflated layout and sends clicks on the
 * cancel and confirm-payment views to onViewClicked through debouncing listeners. It keeps the two
 * clickable views so unbind can remove their listeners. unbind also clears the dialog's fields and
 * can be called only once per binding.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class RechargePayeeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding already released.
   */
  private RechargePayeeDialog target;

  private View cancelView;

  private View confirmPaymentView;

  @UiThread
  public RechargePayeeDialog_ViewBinding(RechargePayeeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, with the quoted text
    // naming the field.
    target.tvRechargeMonkey = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monkey, "field 'tvRechargeMonkey'", TextView.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.tvShowExchangeOne = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_one, "field 'tvShowExchangeOne'", TextView.class);
    target.tvShowExchangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_two, "field 'tvShowExchangeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // Repeated taps are ignored until the current click has been handled, so a payment cannot be
    // confirmed twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
    confirmPaymentView = view;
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
    RechargePayeeDialog target = this.target;
    // Fails fast on a second unbind instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMonkey = null;
    target.tvPayee = null;
    target.tvShowExchangeOne = null;
    target.tvShowExchangeTwo = null;

    // Removing the listeners drops the views' references back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmPaymentView.setOnClickListener(null);
    confirmPaymentView = null;
  }
}
