/*
 * Binds the five text views of WithdrawRecordAdapter.ViewHolder to its fields by id and clears
 * them in unbind. Each lookup throws if a view is missing or is not a TextView. A second unbind
 * throws because mHolder is already null.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class WithdrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.ViewHolder mHolder;

  @UiThread
  public WithdrawRecordAdapter$ViewHolder_ViewBinding(WithdrawRecordAdapter.ViewHolder holder,
      View source) {
    this.mHolder = holder;
    holder.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
    holder.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    holder.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    holder.mFreeTv = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mFreeTv'", TextView.class);
    holder.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.ViewHolder holder = this.mHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing mHolder first makes any later unbind call hit the check above.
    this.mHolder = null;

    holder.mRemarkTv = null;
    holder.mAmountTv = null;
    holder.mTimeTv = null;
    holder.mFreeTv = null;
    holder.mStatusTv = null;
  }
}
