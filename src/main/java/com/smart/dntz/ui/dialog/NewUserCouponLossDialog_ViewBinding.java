/*
 * Wires a NewUserCouponLossDialog to its inflated view. The constructor puts the coupon-name and
 * price text views into the dialog's fields and sends taps on the close icon and the recharge text
 * to onViewClicked, where the dialog tells them apart by view id. Each required lookup throws if
 * its id is absent or has a different type. unbind detaches both listeners and clears the fields;
 * after the first call the target is null, so a second call throws.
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

public class NewUserCouponLossDialog_ViewBinding implements Unbinder {
  private NewUserCouponLossDialog target;

  private View closeView;

  private View immediatelyRechargeView;

  @UiThread
  public NewUserCouponLossDialog_ViewBinding(NewUserCouponLossDialog target, View source) {
    this.target = target;

    View view;
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debounced listener ignores a repeat tap that arrives while one is still being processed,
    // so dismiss is not triggered twice by one double tap.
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
    NewUserCouponLossDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    immediatelyRechargeView.setOnClickListener(null);
    immediatelyRechargeView = null;
  }
}
