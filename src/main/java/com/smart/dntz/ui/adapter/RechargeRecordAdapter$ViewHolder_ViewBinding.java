/*
 * Connects each row-view field of the recharge record holder to its view in the inflated item
 * layout, and later disconnects them. The constructor looks up all six views once when the holder
 * is bound. unbind() reverses this exactly once, so it must follow the constructor and cannot be
 * repeated.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class RechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.ViewHolder target;

  @UiThread
  public RechargeRecordAdapter$ViewHolder_ViewBinding(RechargeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is of a different type, so the layout and these fields must stay in step.
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mOrderDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mOrderDetailTv'", TextView.class);
    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes a second unbind throw here instead of silently
    // doing nothing; the nulled fields stop the holder keeping its views alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarkTv = null;
    target.mAmountTv = null;
    target.mTimeTv = null;
    target.mStatusTv = null;
    target.mOrderDetailTv = null;
    target.mContainerCsl = null;
  }
}
