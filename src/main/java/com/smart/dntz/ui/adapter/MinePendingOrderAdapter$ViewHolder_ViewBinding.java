/*
 * Connects MinePendingOrderAdapter.ViewHolder to its item view. The constructor finds
 * view_mine_pending_order under the source view and assigns it to mMinePendingOrderView. unbind
 * clears that field and the stored target so the holder drops the view.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.MinePendingOrderView;

public class MinePendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinePendingOrderAdapter.ViewHolder target;

  @UiThread
  public MinePendingOrderAdapter$ViewHolder_ViewBinding(MinePendingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMinePendingOrderView = Utils.findRequiredViewAsType(source, R.id.view_mine_pending_order, "field 'mMinePendingOrderView'", MinePendingOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePendingOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinePendingOrderView = null;
  }
}
