/*
 * Binds MinePendingOrderView's text views and layouts from a source view by resource id, on top of
 * what BasePriceView_ViewBinding binds, and sends clicks on seven of those views to the target's
 * single onViewClick handler. The constructor calls super first, so the base fields are bound
 * before this class's own fields. Each clickable view is also kept in a private field so that
 * unbind can remove its listener later. unbind clears the target's fields and listeners, then
 * calls the base unbind. A second unbind call throws IllegalStateException, because the first call
 * has already set target to null.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class MinePendingOrderView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * Holds the bound view until unbind; a null value means the bindings are already cleared and is
   * what the guard in unbind checks.
   */
  private MinePendingOrderView target;

  /**
   * This and the following view fields are set only in the constructor, and only so that unbind
   * can detach the click listeners it attached.
   */
  private View viewSide;

  private View viewProductName;

  private View viewPrice;

  private View viewCancelOrder;

  private View viewModifyOrder;

  private View viewRawMaterialMarket;

  private View viewOrderAgreement;

  @UiThread
  public MinePendingOrderView_ViewBinding(MinePendingOrderView target) {
    // Uses the target as its own source, so every id is looked up inside the target's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MinePendingOrderView_ViewBinding(MinePendingOrderView target, View source) {
    // The base binding runs first, so the fields declared in the superclass are set before the
    // subclass reads or relies on them.
    super(target, source);

    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup fails with an exception
    // whose message names the field, so a layout/field mismatch surfaces at bind time.
    target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
    // Reused for each clickable view: it is looked up once, cast into the target's field, stored
    // for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
    target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
    viewSide = view;
    // ButterKnife's debouncing listener swallows further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target method, so the target has to tell them apart
        // by the clicked view's id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    viewProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mPriceTv' and method 'onViewClick'");
    target.mPriceTv = Utils.castView(view, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceTv'", TextView.class);
    target.mPendingOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order_time, "field 'mPendingOrderTimeTv'", TextView.class);
    target.mPendingOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order_price, "field 'mPendingOrderPriceTv'", TextView.class);
    target.mExpandShrinkTv = Utils.findRequiredViewAsType(source, R.id.tv_expand_shrink, "field 'mExpandShrinkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mCancelOrderTv' and method 'onViewClick'");
    target.mCancelOrderTv = Utils.castView(view, R.id.tv_cancel_order, "field 'mCancelOrderTv'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_order, "field 'mModifyOrderTv' and method 'onViewClick'");
    target.mModifyOrderTv = Utils.castView(view, R.id.tv_modify_order, "field 'mModifyOrderTv'", TextView.class);
    viewModifyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mPendingPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_price, "field 'mPendingPriceTv'", TextView.class);
    target.mCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mCurrentPriceTv'", TextView.class);
    target.mHangRangePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_range_price, "field 'mHangRangePriceTv'", TextView.class);
    target.mPurchaseWayTv = Utils.findRequiredViewAsType(source, R.id.tv_purchase_way, "field 'mPurchaseWayTv'", TextView.class);
    target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
    target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mExpireTimeTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
    viewOrderAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    target.mCslTop = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mCslTop'", ConstraintLayout.class);
    // This view has a click handler but no field on the target, so it is found without a cast and
    // kept only in viewRawMaterialMarket.
    view = Utils.findRequiredView(source, R.id.tv_raw_material_market, "method 'onViewClick'");
    viewRawMaterialMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MinePendingOrderView target = this.target;
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind hits this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailCsl = null;
    target.mSideTv = null;
    target.mProductName = null;
    target.mPriceTv = null;
    target.mOrderPriceTv = null;
    target.mPendingOrderTimeTv = null;
    target.mPendingOrderPriceTv = null;
    target.mExpandShrinkTv = null;
    target.mCancelOrderTv = null;
    target.mModifyOrderTv = null;
    target.mPendingPriceTv = null;
    target.mCurrentPriceTv = null;
    target.mHangRangePriceTv = null;
    target.mPurchaseWayTv = null;
    target.mTpPriceTv = null;
    target.mSlPriceTv = null;
    target.mCreateTimeTv = null;
    target.mExpireTimeTv = null;
    target.profitTv = null;
    target.lossTv = null;
    target.mOrderAgreementTv = null;
    target.mOrderAgreementTagTv = null;
    target.mCslTop = null;

    // The anonymous listeners capture the target; removing them stops the views from calling into,
    // or holding on to, a view that has been unbound.
    viewSide.setOnClickListener(null);
    viewSide = null;
    viewProductName.setOnClickListener(null);
    viewProductName = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewModifyOrder.setOnClickListener(null);
    viewModifyOrder = null;
    viewOrderAgreement.setOnClickListener(null);
    viewOrderAgreement = null;
    viewRawMaterialMarket.setOnClickListener(null);
    viewRawMaterialMarket = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
