/*
 * Connects the six view fields of FastTradeSkuAdapter's item holder to the item layout's views by
 * resource id and type. Each lookup throws an exception naming the field when a view is missing or
 * of another type. unbind releases the references.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FastTradeSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastTradeSkuAdapter.ViewHolder target;

  @UiThread
  public FastTradeSkuAdapter$ViewHolder_ViewBinding(FastTradeSkuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemLl = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mItemLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mVipTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'mVipTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields, so a second unbind call fails the null check and
    // throws instead of repeating silently.
    FastTradeSkuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLl = null;
    target.mPriceTv = null;
    target.mUnitTv = null;
    target.mProfitTv = null;
    target.mNameTv = null;
    target.mVipTag = null;
  }
}
