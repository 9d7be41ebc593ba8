/*
 * Binds QuoCommodityView's name and closed-label fields after the base price binding has handled
 * the inherited views. unbind nulls these two fields and then calls the base unbind. A repeated
 * unbind throws here because target is already cleared.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class QuoCommodityView_ViewBinding extends BasePriceView_ViewBinding {
  private QuoCommodityView target;

  @UiThread
  public QuoCommodityView_ViewBinding(QuoCommodityView target) {
    this(target, target);
  }

  @UiThread
  public QuoCommodityView_ViewBinding(QuoCommodityView target, View source) {
    // The layout must also hold the base binding's required ids, or this constructor fails in
    // super.
    super(target, source);

    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoCommodityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call throws.
    this.target = null;

    target.mNameTv = null;
    target.mMarketClosedTv = null;

    super.unbind();
  }
}
