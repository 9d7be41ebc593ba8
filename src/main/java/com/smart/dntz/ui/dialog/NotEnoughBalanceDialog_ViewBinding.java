/*
 * Connects a NotEnoughBalanceDialog to its view. The constructor fills the three fields that show
 * the welfare row (its container, the amount text and the coupon text), then sends taps on the
 * waive and recharge buttons to the dialog's onViewClicked. The dialog's initData relies on these
 * fields being set first. Every lookup throws if its id is missing or has the wrong type. unbind
 * detaches the listeners and nulls the fields, and it can succeed only once because the target is
 * cleared at its start.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NotEnoughBalanceDialog_ViewBinding implements Unbinder {
  private NotEnoughBalanceDialog target;

  private View waiveBenefitsView;

  private View rechargeNowView;

  @UiThread
  public NotEnoughBalanceDialog_ViewBinding(NotEnoughBalanceDialog target, View source) {
    this.target = target;

    View view;
    target.layoutGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.layout_get_welfare_monkey_two, "field 'layoutGetWelfareMonkeyTwo'", ConstraintLayout.class);
    target.tvGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey_two, "field 'tvGetWelfareMonkeyTwo'", TextView.class);
    target.tvGetWelfareCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_coupon, "field 'tvGetWelfareCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.waive_benefits_tv, "method 'onViewClicked'");
    waiveBenefitsView = view;
    // Debounced so a fast second tap on the same button is dropped, which keeps a double tap on
    // recharge from opening the recharge screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_now_tv, "method 'onViewClicked'");
    rechargeNowView = view;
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
    NotEnoughBalanceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so initData must not run on this instance
    // again.
    target.layoutGetWelfareMonkeyTwo = null;
    target.tvGetWelfareMonkeyTwo = null;
    target.tvGetWelfareCoupon = null;

    waiveBenefitsView.setOnClickListener(null);
    waiveBenefitsView = null;
    rechargeNowView.setOnClickListener(null);
    rechargeNowView = null;
  }
}
