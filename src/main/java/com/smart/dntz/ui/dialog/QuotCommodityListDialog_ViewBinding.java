/*
 * Binds the RecyclerView field of QuotCommodityListDialog from the inflated layout. It sends
 * clicks on the close view to onViewClicked through a debouncing listener. unbind clears both and
 * can run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class QuotCommodityListDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the repeated-unbind check relies on.
   */
  private QuotCommodityListDialog target;

  private View closeView;

  @UiThread
  public QuotCommodityListDialog_ViewBinding(QuotCommodityListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.mHotQuotationRv = Utils.findRequiredViewAsType(source, R.id.rv_hot_quotation, "field 'mHotQuotationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // Extra taps are ignored until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotCommodityListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotQuotationRv = null;

    // Detaching the listener drops the view's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
