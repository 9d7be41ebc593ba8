/*
 * Connects OrderNumAdapter.ViewHolder to its row. The constructor looks up csl_container as a
 * ConstraintLayout and tv_num as a TextView and stores them in mContainerCsl and mNumTv. unbind
 * clears both fields and the target.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class OrderNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderNumAdapter.ViewHolder target;

  @UiThread
  public OrderNumAdapter$ViewHolder_ViewBinding(OrderNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNumAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerCsl = null;
    target.mNumTv = null;
  }
}
