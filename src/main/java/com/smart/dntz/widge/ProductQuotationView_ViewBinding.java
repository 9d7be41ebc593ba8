/*
 * Binds ProductQuotationView's four fields. The base price binding runs first and binds the
 * inherited price views from the same source. unbind nulls these four fields before handing over
 * to the base unbind. Because this class keeps its own target, a repeated unbind throws here
 * first.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ProductQuotationView_ViewBinding extends BasePriceView_ViewBinding {
  private ProductQuotationView target;

  @UiThread
  public ProductQuotationView_ViewBinding(ProductQuotationView target) {
    // The view is its own search root, so it must already hold its inflated layout.
    this(target, target);
  }

  @UiThread
  public ProductQuotationView_ViewBinding(ProductQuotationView target, View source) {
    // The layout must also carry every id the base binding requires, or binding fails in super.
    super(target, source);

    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    target.mQuotationIv = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'mQuotationIv'", ImageView.class);
    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductQuotationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw before super.unbind is reached.
    this.target = null;

    target.mNameTv = null;
    target.mMarketClosedTv = null;
    target.mQuotationIv = null;
    target.mContainerCsl = null;

    super.unbind();
  }
}
