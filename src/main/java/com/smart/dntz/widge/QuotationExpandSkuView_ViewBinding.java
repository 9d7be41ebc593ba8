/*
 * Binds QuotationExpandSkuView's three text views: name, weight and price. Each one is found in
 * the source by id, and the type is checked. Unlike the price-view bindings in this package, it
 * has no base binding to call. unbind nulls the three fields and throws on a second call.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class QuotationExpandSkuView_ViewBinding implements Unbinder {
  private QuotationExpandSkuView target;

  @UiThread
  public QuotationExpandSkuView_ViewBinding(QuotationExpandSkuView target) {
    // The view is its own search root; init inflates the layout before binding, so the ids are
    // present.
    this(target, target);
  }

  @UiThread
  public QuotationExpandSkuView_ViewBinding(QuotationExpandSkuView target, View source) {
    // Each lookup below throws if its id is missing or has the wrong type, so a mismatched layout
    // fails during init.
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
    target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
    target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationExpandSkuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a later unbind throw "Bindings already cleared."
    this.target = null;

    target.tvShopName = null;
    target.tvSkuWight = null;
    target.tvequalsMonkey = null;
  }
}
