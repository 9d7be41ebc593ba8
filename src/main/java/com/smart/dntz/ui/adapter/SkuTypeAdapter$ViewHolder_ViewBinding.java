/*
 * Connects the sku option holder's five view fields to views in the inflated item layout and
 * clears them again. The constructor performs all lookups at bind time, and unbind() may run only
 * once after it.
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

public class SkuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuTypeAdapter.ViewHolder target;

  @UiThread
  public SkuTypeAdapter$ViewHolder_ViewBinding(SkuTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type raises an exception that names the field, so these
    // ids must exist in the item layout.
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    target.mSkuTypeCsl = Utils.findRequiredViewAsType(source, R.id.csl_sku_type, "field 'mSkuTypeCsl'", ConstraintLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tag, "field 'mTicketTagTv'", TextView.class);
    target.mVipTagTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'mVipTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuTypeAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfitTv = null;
    target.mSkuTypeCsl = null;
    target.mPriceTv = null;
    target.mTicketTagTv = null;
    target.mVipTagTv = null;
  }
}
