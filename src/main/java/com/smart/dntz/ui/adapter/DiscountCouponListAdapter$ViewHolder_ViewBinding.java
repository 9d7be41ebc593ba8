/*
 * Links the six views of a DiscountCouponListAdapter coupon row, five TextViews and a CheckBox, to
 * the matching ViewHolder fields, and nulls them again on unbind. The constructor is annotated to
 * run on the UI thread, and unbind may be called only once per binding.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class DiscountCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private DiscountCouponListAdapter.ViewHolder target;

  @UiThread
  public DiscountCouponListAdapter$ViewHolder_ViewBinding(
      DiscountCouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvFold = Utils.findRequiredViewAsType(source, R.id.tv_fold, "field 'tvFold'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    // The checkbox is looked up as a CheckBox, so a row whose cb_coupon view has another type
    // fails here.
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind call throw.
    this.target = null;

    target.tvDiscount = null;
    target.tvFold = null;
    target.tvCouponName = null;
    target.tvCouponDesc = null;
    target.tvCouponTime = null;
    target.cbCoupon = null;
  }
}
