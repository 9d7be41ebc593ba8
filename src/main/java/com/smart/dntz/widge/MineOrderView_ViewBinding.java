/*
 * Binds the on-screen order card of a MineOrderView: the constructor looks up each child view by
 * resource id inside a source view, stores it in the matching field of the target, and attaches
 * debounced click listeners to six of those views. All six listeners forward to the target's
 * single onViewClick, so the target tells the clicks apart by view id. The binding keeps the
 * target and the six clickable views in its own fields so that unbind can later null the target's
 * fields and detach the listeners. Construction must happen before unbind, and unbind may run only
 * once per binding.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.SwitchButton;

import com.smart.dntz.R;

/**
 * Holds a reference to the bound target until unbind, and is the only place that knows which views
 * carry listeners installed by this binding.
 */
public class MineOrderView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private MineOrderView target;

  /**
   * This and the next five view fields are kept only so unbind can remove the click listener it
   * set on each one, since the target's own fields are nulled first.
   */
  private View sideView;

  private View productNameView;

  private View closePositionView;

  private View modifyOrderView;

  private View takeDeliveryView;

  private View orderAgreementView;

  /**
   * Uses the target itself as the search root, so the target's child views must already be
   * inflated under it when this runs.
   */
  @UiThread
  public MineOrderView_ViewBinding(MineOrderView target) {
    this(target, target);
  }

  /**
   * Every lookup below is required: a missing id or a view of the wrong class stops construction
   * with an exception instead of leaving a field null.
   */
  @UiThread
  public MineOrderView_ViewBinding(final MineOrderView target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and is used only in the exception message when the id
    // is missing or the view has the wrong type.
    target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
    // Found as a plain View first because the same instance is reused below for the listener and
    // for the field kept for unbind, and only then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
    target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
    sideView = view;
    // The debouncing listener drops further clicks until its re-enable step, posted to the main
    // thread, has run, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    productNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views bound without a listener are only written into the target's fields; unbind nulls them
    // but has nothing to detach.
    target.mCouponTagTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'mCouponTagTv'", TextView.class);
    target.mGainAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLoss'", TextView.class);
    target.mExpandShrinkTv = Utils.findRequiredViewAsType(source, R.id.tv_expand_shrink, "field 'mExpandShrinkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_position, "field 'mClosePositionTv' and method 'onViewClick'");
    target.mClosePositionTv = Utils.castView(view, R.id.tv_close_position, "field 'mClosePositionTv'", TextView.class);
    closePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_order, "field 'mModifyOrderTv' and method 'onViewClick'");
    target.mModifyOrderTv = Utils.castView(view, R.id.tv_modify_order, "field 'mModifyOrderTv'", TextView.class);
    modifyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mPositionPriceTv'", TextView.class);
    target.mCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mCurrentPriceTv'", TextView.class);
    target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
    target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
    target.mPlacementCostTv = Utils.findRequiredViewAsType(source, R.id.tv_placement_cost, "field 'mPlacementCostTv'", TextView.class);
    target.mFloatPointTv = Utils.findRequiredViewAsType(source, R.id.tv_float_point, "field 'mFloatPointTv'", TextView.class);
    target.mCommissionAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_commission_amount, "field 'mCommissionAmountTv'", TextView.class);
    target.mLateFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_late_fee, "field 'mLateFeeTv'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTime'", TextView.class);
    // A switch control from the base widget library, bound like the text views with a required
    // type check.
    target.mDelaySb = Utils.findRequiredViewAsType(source, R.id.sb_delay, "field 'mDelaySb'", SwitchButton.class);
    target.mForbidDelayIv = Utils.findRequiredViewAsType(source, R.id.iv_forbid_delay, "field 'mForbidDelayIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_delivery_of_goods, "field 'mTakeDeliveryOfGoodsTv' and method 'onViewClick'");
    target.mTakeDeliveryOfGoodsTv = Utils.castView(view, R.id.tv_take_delivery_of_goods, "field 'mTakeDeliveryOfGoodsTv'", TextView.class);
    takeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
    orderAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceTv'", TextView.class);
    target.mCslTop = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mCslTop'", ConstraintLayout.class);
    target.mCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'mCreateOrderTime'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, so the target's fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineOrderView target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, a retry is rejected rather
    // than half repeated.
    this.target = null;

    target.mDetailCsl = null;
    target.mSideTv = null;
    target.mProductName = null;
    target.mCouponTagTv = null;
    target.mGainAndLoss = null;
    target.mExpandShrinkTv = null;
    target.mClosePositionTv = null;
    target.mModifyOrderTv = null;
    target.mPositionPriceTv = null;
    target.mCurrentPriceTv = null;
    target.mTpPriceTv = null;
    target.mSlPriceTv = null;
    target.mPlacementCostTv = null;
    target.mFloatPointTv = null;
    target.mCommissionAmountTv = null;
    target.mLateFeeTv = null;
    target.mOrderTime = null;
    target.mDelaySb = null;
    target.mForbidDelayIv = null;
    target.mPriceTv = null;
    target.followUserTv = null;
    target.profitTv = null;
    target.lossTv = null;
    target.mTakeDeliveryOfGoodsTv = null;
    target.mOrderAgreementTv = null;
    target.mOrderAgreementTagTv = null;
    target.mOrderPriceTv = null;
    target.mCslTop = null;
    target.mCreateOrderTime = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the target, so the views no longer keep the target reachable.
    sideView.setOnClickListener(null);
    sideView = null;
    productNameView.setOnClickListener(null);
    productNameView = null;
    closePositionView.setOnClickListener(null);
    closePositionView = null;
    modifyOrderView.setOnClickListener(null);
    modifyOrderView = null;
    takeDeliveryView.setOnClickListener(null);
    takeDeliveryView = null;
    orderAgreementView.setOnClickListener(null);
    orderAgreementView = null;
  }
}
