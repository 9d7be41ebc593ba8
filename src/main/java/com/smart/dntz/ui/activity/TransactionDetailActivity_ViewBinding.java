/*
 * Connects TransactionDetailActivity to its layout. Six text views are assigned to the activity's
 * fields, and the back icon gets a click listener that calls onViewClicked. unbind reverses this
 * by nulling the fields and removing the listener, and it refuses a second call with
 * IllegalStateException.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  /**
   * Held only so unbind can detach the listener from the back icon.
   */
  private View backView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mRechargeStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'mRechargeStatusTv'", TextView.class);
    target.mRechargeOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_number, "field 'mRechargeOrderNumberTv'", TextView.class);
    target.mRechargeOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_time, "field 'mRechargeOrderTimeTv'", TextView.class);
    target.mRechargeTradingPlacesTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_trading_places, "field 'mRechargeTradingPlacesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores repeated clicks until the next frame, so a quick double
    // tap calls onViewClicked once.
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
    TransactionDetailActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAmountTv = null;
    target.mRechargeStatusTv = null;
    target.mRechargeOrderNumberTv = null;
    target.mRechargeOrderTimeTv = null;
    target.mRechargeTradingPlacesTv = null;

    // Removing the listener drops the view's reference to this binding and its target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
