/*
 * Connects a HomeMallAdapter.ViewHolder to its row layout. It finds the picture, name, price and
 * weight views by id and casts them into the holder's fields. unbind clears those fields and can
 * succeed only once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class HomeMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind checks.
   */
  private HomeMallAdapter.ViewHolder target;

  @UiThread
  public HomeMallAdapter$ViewHolder_ViewBinding(HomeMallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.ivMallSkuPicture = Utils.findRequiredViewAsType(source, R.id.iv_mall_sku_picture, "field 'ivMallSkuPicture'", ImageView.class);
    target.tvMallSkuName = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_name, "field 'tvMallSkuName'", TextView.class);
    target.tvMallSkuMonkey = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_monkey, "field 'tvMallSkuMonkey'", TextView.class);
    target.tvMallSkuWeight = Utils.findRequiredViewAsType(source, R.id.tv_mall_sku_weight, "field 'tvMallSkuWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMallAdapter.ViewHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMallSkuPicture = null;
    target.tvMallSkuName = null;
    target.tvMallSkuMonkey = null;
    target.tvMallSkuWeight = null;
  }
}
