/*
 * Wires a NewUserCouponViewHolder to the views in its inflated layout. The constructor finds each
 * required view by id and stores it in the holder's public fields. It also attaches click
 * listeners to the order button and to the rise and fall panels, all forwarding to the holder's
 * onViewClicked. The three clickable views are kept here as well, so unbind can detach their
 * listeners after nulling the holder's fields. unbind works once per binding: clearing target
 * first makes a second call throw.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private NewUserCouponDialog.NewUserCouponViewHolder target;

  /**
   * Kept only so unbind can remove this view's listener after the holder's field has been nulled.
   */
  private View viewPlaceOrder;

  private View viewBuyRise;

  private View viewBuyFall;

  @UiThread
  public NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding(
      final NewUserCouponDialog.NewUserCouponViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from source or the view is not a TextView.
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mTipsOneTv = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'mTipsOneTv'", TextView.class);
    target.mTipsTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'mTipsTwoTv'", TextView.class);
    target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
    target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
    // Clickable views are looked up and cast in two steps, so the same View fills the holder
    // field, is saved for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    viewPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners forward to the same method, which tells the views apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    viewBuyRise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    viewBuyFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    target.mRiseSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_rise_select, "field 'mRiseSelectIv'", ImageView.class);
    target.mFallSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_fall_select, "field 'mFallSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.NewUserCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the null check above rejects any repeated call.
    this.target = null;

    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mTipsOneTv = null;
    target.mTipsTwoTv = null;
    target.mBuyRisePercentTv = null;
    target.mBuyFallPercentTv = null;
    target.mPlaceOrderTv = null;
    target.mBuyRiseCsl = null;
    target.mBuyFallCsl = null;
    target.mBuyRiseTv = null;
    target.mBuyFallTv = null;
    target.mRiseSelectIv = null;
    target.mFallSelectIv = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
  }
}
