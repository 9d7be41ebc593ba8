/*
 * Connects RecoveryPriceViewHolder to its layout. The constructor looks up the two tab views, the
 * price text and the product list by id and stores them in the holder's fields. Each tab also gets
 * a debouncing click listener that forwards to onViewClicked. The tab views are kept here so
 * unbind can detach their listeners after clearing the holder's fields.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class RecoveryPriceViewHolder_ViewBinding implements Unbinder {
  private RecoveryPriceViewHolder holder;

  private View silverView;
  private View platinumView;

  @UiThread
  public RecoveryPriceViewHolder_ViewBinding(RecoveryPriceViewHolder holder, View source) {
    this.holder = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.silver_tv, "field 'silverTv' and method 'onViewClicked'");
    holder.silverTv = Utils.castView(view, R.id.silver_tv, "field 'silverTv'", TextView.class);
    silverView = view;
    // Both tabs share onViewClicked, which tells them apart by view id; the debouncing listener
    // drops repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.platinum_tv, "field 'platinumTv' and method 'onViewClicked'");
    holder.platinumTv = Utils.castView(view, R.id.platinum_tv, "field 'platinumTv'", TextView.class);
    platinumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked(p0);
      }
    });
    holder.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
    holder.productRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'productRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryPriceViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference is cleared on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.silverTv = null;
    holder.platinumTv = null;
    holder.latestPriceTv = null;
    holder.productRv = null;

    // Removing the listeners stops the tab views from calling into the holder after unbind.
    silverView.setOnClickListener(null);
    silverView = null;
    platinumView.setOnClickListener(null);
    platinumView = null;
  }
}
