/*
 * Finds the required child views of a CancelOrderView by id and casts each to its field type,
 * routes clicks on the add-order icon to onViewClick through a debouncing listener, and undoes all
 * of this in unbind.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class CancelOrderView_ViewBinding implements Unbinder {
  private CancelOrderView target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View addOrderView;

  @UiThread
  public CancelOrderView_ViewBinding(CancelOrderView target) {
    this(target, target);
  }

  @UiThread
  public CancelOrderView_ViewBinding(CancelOrderView target, View source) {
    this.target = target;


    // A required lookup throws when the id is missing, with the field name in the message.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);

    target.mSideTv = Utils.findRequiredViewAsType(source, R.id.tv_side, "field 'mSideTv'", TextView.class);

    target.mPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mPositionPriceTv'", TextView.class);

    target.mCouponTagTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'mCouponTagTv'", TextView.class);

    target.mGainAndLossTv = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLossTv'", TextView.class);

    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);

    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);

    // One lookup serves both the icon field and its click handler, which is why the message names
    // both.
    View view = Utils.findRequiredView(source, R.id.iv_add_order, "field 'mAddOrderIv' and method 'onViewClick'");

    target.mAddOrderIv = Utils.castView(view, R.id.iv_add_order, "field 'mAddOrderIv'", ImageView.class);
    addOrderView = view;
    // The debouncing listener drops clicks that arrive before the previous click's reset has run
    // on the main thread, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    target.mChangeRateTv = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'mChangeRateTv'", TextView.class);

    target.mRootCsl = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'mRootCsl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderView target = this.target;
    // The target is cleared on the first unbind, so a second call throws before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
    target.mSideTv = null;
    target.mPositionPriceTv = null;
    target.mCouponTagTv = null;
    target.mGainAndLossTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mAddOrderIv = null;
    target.mChangeRateTv = null;
    target.mRootCsl = null;

    // Removing the listener stops the icon from holding a click handler that still calls the old
    // target.
    addOrderView.setOnClickListener(null);
    addOrderView = null;
  }
}
