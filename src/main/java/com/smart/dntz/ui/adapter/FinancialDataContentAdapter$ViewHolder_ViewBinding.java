/*
 * Connects a FinancialDataContentAdapter row holder to its views. The constructor finds the title
 * and detail TextViews in the row and stores them in the holder's fields. unbind() clears them
 * again, and it may run only once per binding.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FinancialDataContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialDataContentAdapter.ViewHolder target;

  @UiThread
  public FinancialDataContentAdapter$ViewHolder_ViewBinding(
      FinancialDataContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the field name if tv_title is missing
    // from source or is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mLineDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_line_detail, "field 'mLineDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialDataContentAdapter.ViewHolder target = this.target;
    // A second unbind() call ends up here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLineDetailTv = null;
  }
}
