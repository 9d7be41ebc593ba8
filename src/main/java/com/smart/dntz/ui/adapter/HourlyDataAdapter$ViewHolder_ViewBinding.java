/*
 * Wires the time, content and new-tag TextViews of an hourly-data row into
 * HourlyDataAdapter.ViewHolder by looking each one up by id in the row view, and unbind later sets
 * them to null so the holder stops referencing those views.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class HourlyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HourlyDataAdapter.ViewHolder target;

  @UiThread
  public HourlyDataAdapter$ViewHolder_ViewBinding(HourlyDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView; the quoted field name appears in that error.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.nNewTagTv = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'nNewTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyDataAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mContentTv = null;
    target.nNewTagTv = null;
  }
}
