/*
 * Binds CancelOrderDialog's header, list, total and button views to its public fields. The
 * constructor also routes clicks on the select-all button, the quick-unsubscribe text and the
 * close icon through debounced listeners into the single onViewClick handler. The select-all and
 * unsubscribe views are looked up once and serve both as a field and as a click source. The close
 * icon only gets a listener. unbind() nulls the six fields, detaches all three listeners and drops
 * the saved views. It may run only once, because the target is cleared first and a second call
 * throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class CancelOrderDialog_ViewBinding implements Unbinder {
  private CancelOrderDialog target;

  private View viewSelectAll;

  private View viewQuickUnsubscribe;

  private View viewClose;

  @UiThread
  public CancelOrderDialog_ViewBinding(final CancelOrderDialog target, View source) {
    this.target = target;

    View view;
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityNameTv'", TextView.class);
    target.mLatestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'mLatestPriceTv'", TextView.class);
    target.mOrderListRv = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mOrderListRv'", RecyclerView.class);
    // A single required lookup serves both the field and the click handler. castView then checks
    // that the view really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'mSelectAllBtn' and method 'onViewClick'");
    target.mSelectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'mSelectAllBtn'", RadioButton.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mProfitLossTv = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'mProfitLossTv'", TextView.class);
    // As with select-all, this view is both a field and a click source. updateProfitLoss() toggles
    // its enabled state.
    view = Utils.findRequiredView(source, R.id.tv_quick_unsubscribe, "field 'mQuickUnsubscribeTv' and method 'onViewClick'");
    target.mQuickUnsubscribeTv = Utils.castView(view, R.id.tv_quick_unsubscribe, "field 'mQuickUnsubscribeTv'", TextView.class);
    viewQuickUnsubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The close icon has no field; its view is kept only so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind() throw at the check above.
    this.target = null;

    target.mCommodityNameTv = null;
    target.mLatestPriceTv = null;
    target.mOrderListRv = null;
    target.mSelectAllBtn = null;
    target.mProfitLossTv = null;
    target.mQuickUnsubscribeTv = null;

    // All three click sources lose their listeners, so taps after unbinding no longer reach the
    // dialog.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewQuickUnsubscribe.setOnClickListener(null);
    viewQuickUnsubscribe = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
