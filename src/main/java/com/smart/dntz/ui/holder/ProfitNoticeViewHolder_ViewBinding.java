/*
 * Wires ProfitNoticeViewHolder to its layout: the constructor finds the required view by id and
 * stores it in the holder as an AdapterViewFlipper, and unbind clears that field.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ProfitNoticeViewHolder_ViewBinding implements Unbinder {
  private ProfitNoticeViewHolder target;

  @UiThread
  public ProfitNoticeViewHolder_ViewBinding(ProfitNoticeViewHolder target, View source) {
    this.target = target;

    target.profitNoticeView = Utils.findRequiredViewAsType(source, R.id.profit_notice_view, "field 'profitNoticeView'", AdapterViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitNoticeViewHolder target = this.target;
    // unbind works only once; the target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitNoticeView = null;
  }
}
