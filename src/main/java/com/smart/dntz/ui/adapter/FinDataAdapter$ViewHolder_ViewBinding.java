/*
 * Binds the five text fields of FinDataAdapter's holder to the item layout by id and type. A
 * lookup throws with the field name if a view is missing. unbind nulls the fields again.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FinDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinDataAdapter.ViewHolder target;

  @UiThread
  public FinDataAdapter$ViewHolder_ViewBinding(FinDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mNowDateTv = Utils.findRequiredViewAsType(source, R.id.tv_now_date, "field 'mNowDateTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mNextDateTv = Utils.findRequiredViewAsType(source, R.id.tv_next_date, "field 'mNextDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first means a repeated unbind call throws rather than running twice.
    FinDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNowDateTv = null;
    target.mNumTv = null;
    target.mDescTv = null;
    target.mNextDateTv = null;
  }
}
