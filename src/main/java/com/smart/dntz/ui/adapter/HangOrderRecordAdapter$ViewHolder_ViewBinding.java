/*
 * Connects a HangOrderRecordAdapter.ViewHolder to its row layout. The constructor looks up every
 * required child view by id and casts it into the matching public field of the holder. Five of
 * those views also get a debouncing click listener that forwards to the holder's onViewClick, and
 * they are kept in fields here. unbind later clears all holder fields and detaches those
 * listeners, and it can succeed only once per binder.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class HangOrderRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; a null value marks the bindings as already cleared.
   */
  private HangOrderRecordAdapter.ViewHolder target;

  /**
   * These references exist only so unbind can remove the click listeners. The holder's own fields
   * are nulled first, so without these references the listeners could not be reached.
   */
  private View containerView;

  private View sideView;

  private View failureReasonTagView;

  private View orderAgreementView;

  private View productNameView;

  @UiThread
  public HangOrderRecordAdapter$ViewHolder_ViewBinding(HangOrderRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this id, and the description
    // text names the field and method in that error. The view is fetched once here and then both
    // cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.csl_container, "field 'mContainerCsl' and method 'onViewClick'");
    target.mContainerCsl = Utils.castView(view, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
    containerView = view;
    // The listener collapses rapid repeat taps, so a double tap reaches onViewClick only once. The
    // anonymous class captures the holder, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views that need no listener are found and cast in one step, with the same failure on a
    // missing id or wrong type.
    target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
    target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
    sideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The product name takes the same click path as the side label; onViewClick sends both to the
    // quotation details screen.
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    productNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTagTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mHangPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_price, "field 'mHangPriceTv'", TextView.class);
    // The failure reason tag is clickable so onViewClick can toast the order's remark.
    view = Utils.findRequiredView(source, R.id.tv_failure_reason_tag, "field 'mFailureReasonTagTv' and method 'onViewClick'");
    target.mFailureReasonTagTv = Utils.castView(view, R.id.tv_failure_reason_tag, "field 'mFailureReasonTagTv'", TextView.class);
    failureReasonTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mFailureReasonTv = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'mFailureReasonTv'", TextView.class);
    target.mHangRangePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_range_price, "field 'mHangRangePriceTv'", TextView.class);
    target.mPurchaseWay = Utils.findRequiredViewAsType(source, R.id.tv_purchase_way, "field 'mPurchaseWay'", TextView.class);
    target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
    target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mExpireTimeTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
    target.mCslTop = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mCslTop'", ConstraintLayout.class);
    // The agreement link routes to onViewClick, which builds and opens the agreement page.
    view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
    orderAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceTv'", TextView.class);
  }

  /**
   * Releases every reference taken in the constructor, so neither the holder nor the views keep
   * each other reachable through this binder.
   */
  @Override
  @CallSuper
  public void unbind() {
    HangOrderRecordAdapter.ViewHolder target = this.target;
    // A second unbind on the same binder throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated or re-entrant call hits
    // the guard above.
    this.target = null;

    target.mContainerCsl = null;
    target.mDetailCsl = null;
    target.mSideTv = null;
    target.mProductName = null;
    target.mPriceTv = null;
    target.mTagTv = null;
    target.mStatusTv = null;
    target.mHangPriceTv = null;
    target.mFailureReasonTagTv = null;
    target.mFailureReasonTv = null;
    target.mHangRangePriceTv = null;
    target.mPurchaseWay = null;
    target.mTpPriceTv = null;
    target.mSlPriceTv = null;
    target.mCreateTimeTv = null;
    target.mExpireTimeTv = null;
    target.profitTv = null;
    target.lossTv = null;
    target.mCslTop = null;
    target.mOrderAgreementTv = null;
    target.mOrderAgreementTagTv = null;
    target.mOrderPriceTv = null;

    // Each stored view drops its listener, which also drops the listener's captured holder, before
    // the view reference is released.
    containerView.setOnClickListener(null);
    containerView = null;
    sideView.setOnClickListener(null);
    sideView = null;
    productNameView.setOnClickListener(null);
    productNameView = null;
    failureReasonTagView.setOnClickListener(null);
    failureReasonTagView = null;
    orderAgreementView.setOnClickListener(null);
    orderAgreementView = null;
  }
}
