/*
 * ButterKnife binding for CouponListAdapter.ViewHolder. The constructor finds the three coupon
 * TextViews in the row view by id and stores them in the holder's fields; it fails, naming the
 * field, if a view is missing or has the wrong type. unbind clears those fields and works only
 * once, because a second call throws IllegalStateException.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.ViewHolder target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponPrepay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_prepay, "field 'tvCouponPrepay'", TextView.class);
    target.tvCouponAction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_action, "field 'tvCouponAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.tvCouponPrepay = null;
    target.tvCouponAction = null;
  }
}
