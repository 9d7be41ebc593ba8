/*
 * Fills the seven TextView fields of an ExpertAnalysisAdapter row holder by id from the row view,
 * and clears them on unbind. Each lookup fails with the field name if the id is missing or the
 * view is not a TextView.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ExpertAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {

  private ExpertAnalysisAdapter.ViewHolder target;

  @UiThread
  public ExpertAnalysisAdapter$ViewHolder_ViewBinding(
      ExpertAnalysisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityNameTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    target.mUpPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_up_percent, "field 'mUpPercentTv'", TextView.class);
    target.mDownPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_down_percent, "field 'mDownPercentTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    // The place-order control is bound as a TextView, and the adapter attaches its click listener
    // to this field on every bind.
    target.mPlaceOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of repeating the cleanup.
    this.target = null;

    target.mCommodityNameTv = null;
    target.mTitleTv = null;
    target.mTipsTv = null;
    target.mUpPercentTv = null;
    target.mDownPercentTv = null;
    target.mTimeTv = null;
    target.mPlaceOrderTv = null;
  }
}
