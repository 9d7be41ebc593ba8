/*
 * Connects the three TextView fields of a BasePriceView to the views with matching ids under a
 * source view, and sets them back to null on unbind.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class BasePriceView_ViewBinding implements Unbinder {
  private BasePriceView target;

  @UiThread
  public BasePriceView_ViewBinding(BasePriceView target) {
    this(target, target);
  }

  @UiThread
  public BasePriceView_ViewBinding(BasePriceView target, View source) {
    this.target = target;


    // Optional lookups return null when the id is not in the layout, which matches the @Nullable
    // fields.
    target.mLatestPriceTv = Utils.findOptionalViewAsType(source, R.id.tv_latest_price, "field 'mLatestPriceTv'", TextView.class);

    target.mChangeAmountTv = Utils.findOptionalViewAsType(source, R.id.tv_change_amount, "field 'mChangeAmountTv'", TextView.class);

    target.mChangeRateTv = Utils.findOptionalViewAsType(source, R.id.tv_change_rate, "field 'mChangeRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePriceView target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLatestPriceTv = null;
    target.mChangeAmountTv = null;
    target.mChangeRateTv = null;
  }
}
