/*
 * Looks up the title and line-detail TextViews of a DataContentAdapter row by id and stores them
 * in its ViewHolder. On unbind it nulls both fields and releases the holder.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class DataContentAdapter$ViewHolder_ViewBinding implements Unbinder {

  private DataContentAdapter.ViewHolder target;

  @UiThread
  public DataContentAdapter$ViewHolder_ViewBinding(DataContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from the row or its view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mLineDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_line_detail, "field 'mLineDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataContentAdapter.ViewHolder target = this.target;
    // Throws on a repeat unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLineDetailTv = null;
  }
}
