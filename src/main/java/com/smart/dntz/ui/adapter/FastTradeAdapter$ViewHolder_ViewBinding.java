/*
 * Wires the seven view fields of FastTradeAdapter's row holder to their views in a row layout, and
 * later releases them. The constructor looks up each field by resource id and expected type and
 * stores it on the holder. unbind clears the held target first and then nulls every field, so it
 * can run only once per instance.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;
import com.smart.dntz.widge.ProductQuotationView;

public class FastTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastTradeAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so the row layout must contain all seven ids.
   */
  @UiThread
  public FastTradeAdapter$ViewHolder_ViewBinding(FastTradeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProductQuotationView = Utils.findRequiredViewAsType(source, R.id.view_product_quotation, "field 'mProductQuotationView'", ProductQuotationView.class);
    target.mProductTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_product_type, "field 'mProductTypeRv'", RecyclerView.class);
    target.mBuyRiseRl = Utils.findRequiredViewAsType(source, R.id.rl_buy_rise, "field 'mBuyRiseRl'", RelativeLayout.class);
    target.mBuyFallRl = Utils.findRequiredViewAsType(source, R.id.rl_buy_fall, "field 'mBuyFallRl'", RelativeLayout.class);
    target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
    target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
    target.mPendingOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mPendingOrderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind call hits the null check and throws.
    FastTradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductQuotationView = null;
    target.mProductTypeRv = null;
    target.mBuyRiseRl = null;
    target.mBuyFallRl = null;
    target.mBuyRisePercentTv = null;
    target.mBuyFallPercentTv = null;
    target.mPendingOrderTv = null;
  }
}
