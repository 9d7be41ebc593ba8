/*
 * Binds the views of a ValuationFragment to its fields and routes clicks on the silver and
 * platinum labels to its onViewClicked. The constructor looks up each view by id in the given
 * root. unbind clears the fields and the click listeners, and it can run only once.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ValuationFragment_ViewBinding implements Unbinder {
  private ValuationFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the target's field is cleared.
   */
  private View silverTv;

  private View platinumTv;

  @UiThread
  public ValuationFragment_ViewBinding(ValuationFragment target, View source) {
    this.target = target;

    target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
    View view;
    // A required lookup: a missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.silver_tv, "field 'silverTv' and method 'onViewClicked'");
    target.silverTv = Utils.castView(view, R.id.silver_tv, "field 'silverTv'", TextView.class);
    silverTv = view;
    // Debounced, so a second tap made while the first is being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.platinum_tv, "field 'platinumTv' and method 'onViewClicked'");
    target.platinumTv = Utils.castView(view, R.id.platinum_tv, "field 'platinumTv'", TextView.class);
    platinumTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weightEt'", EditText.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuationFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestPriceTv = null;
    target.silverTv = null;
    target.platinumTv = null;
    target.weightEt = null;
    target.priceTv = null;

    silverTv.setOnClickListener(null);
    silverTv = null;
    platinumTv.setOnClickListener(null);
    platinumTv = null;
  }
}
