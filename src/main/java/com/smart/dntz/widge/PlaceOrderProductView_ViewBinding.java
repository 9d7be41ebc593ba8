/*
 * Binds PlaceOrderProductView's fields. The base price binding runs first and binds the inherited
 * price views from the same source; this class then binds the six sku views. unbind reverses the
 * order: it nulls its own six fields, then calls the base unbind. This class keeps its own typed
 * target, so a second unbind throws here before the base class is reached.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class PlaceOrderProductView_ViewBinding extends BasePriceView_ViewBinding {
  private PlaceOrderProductView target;

  @UiThread
  public PlaceOrderProductView_ViewBinding(PlaceOrderProductView target) {
    // The view serves as its own search root, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public PlaceOrderProductView_ViewBinding(PlaceOrderProductView target, View source) {
    // Base-class views are resolved first from the same source, so the layout must also contain
    // every id the base binding requires.
    super(target, source);

    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivShopImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
    target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
    target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
    target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceOrderProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind on this instance throw.
    this.target = null;

    target.ivShopImage = null;
    target.tvShopName = null;
    target.tvSkuWight = null;
    target.tvequalsMonkey = null;
    target.tvWeightDesc = null;
    target.tvUnitPrice = null;

    // Called last so the inherited price fields are released after this class's own fields.
    super.unbind();
  }
}
