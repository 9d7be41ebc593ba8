/*
 * Wires one trade-record list row's views into TradeOrderRecordAdapter.ViewHolder and later undoes
 * it. The constructor looks up each view id in the inflated row and writes it into the matching
 * public holder field. For five of the views it also installs a debounced click listener that
 * forwards to the holder's onViewClick, and keeps those five views in its own fields. unbind must
 * run after construction and only once: it clears every holder field, then detaches the five
 * listeners through the kept views.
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

/**
 * ButterKnife.bind in the ViewHolder constructor finds this class from the holder's class name, so
 * the holder's bound fields must stay non-private.
 */
public class TradeOrderRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TradeOrderRecordAdapter.ViewHolder target;

    /**
     * Kept only so unbind can remove the click listeners, because the holder's own fields are
     * nulled before that happens.
     */
    private View containerView;
    private View orderAgreementView;
    private View sideView;
    private View productNameView;
    private View integralBtnView;

    /**
     * Runs on the UI thread, and source is the row's root view. Every lookup is required, so a
     * layout missing any of these ids fails here with an exception whose message names the field,
     * instead of leaving a null field.
     */
    @UiThread
    public TradeOrderRecordAdapter$ViewHolder_ViewBinding(final TradeOrderRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click handler is found once as a plain View and then
        // cast, so the same instance gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.csl_container, "field 'mContainerCsl' and method 'onViewClick'");
        target.mContainerCsl = Utils.castView(view, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
        containerView = view;
        // The debouncing listener drops a second click that arrives before the UI thread handles
        // its next message, so a double tap does not run onViewClick twice. The holder picks the
        // action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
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
        target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
        // The integral button forwards to the same onViewClick, and the holder adds its own
        // fast-click check for this id on top of the debounce.
        view = Utils.findRequiredView(source, R.id.tv_integral_btn, "field 'mIntegralBtn' and method 'onViewClick'");
        target.mIntegralBtn = Utils.castView(view, R.id.tv_integral_btn, "field 'mIntegralBtn'", TextView.class);
        integralBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mPositionPriceTv'", TextView.class);
        target.mClosePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'mClosePriceTv'", TextView.class);
        target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
        target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
        target.mPlacementCostTv = Utils.findRequiredViewAsType(source, R.id.tv_placement_cost, "field 'mPlacementCostTv'", TextView.class);
        target.mFloatPointTv = Utils.findRequiredViewAsType(source, R.id.tv_float_point, "field 'mFloatPointTv'", TextView.class);
        target.mCommissionAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_commission_amount, "field 'mCommissionAmountTv'", TextView.class);
        target.mLateFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_late_fee, "field 'mLateFeeTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTimeTv'", TextView.class);
        target.mCloseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'mCloseTimeTv'", TextView.class);
        target.mPurchaseWay = Utils.findRequiredViewAsType(source, R.id.tv_purchase_way, "field 'mPurchaseWay'", TextView.class);
        target.mCloseWay = Utils.findRequiredViewAsType(source, R.id.tv_close_type, "field 'mCloseWay'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
        target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceTv'", TextView.class);
        target.mCslTop = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mCslTop'", ConstraintLayout.class);
        // The agreement link is bound even while hidden; the adapter switches its visibility per
        // row, and the listener stays attached either way.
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
    }

    /**
     * Subclasses that override this must call super, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        TradeOrderRecordAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind fails fast with this exception
        // instead of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerCsl = null;
        target.mDetailCsl = null;
        target.mSideTv = null;
        target.mProductName = null;
        target.mPriceTv = null;
        target.mTagTv = null;
        target.mProfitTv = null;
        target.mIntegralTv = null;
        target.mIntegralBtn = null;
        target.mPositionPriceTv = null;
        target.mClosePriceTv = null;
        target.mTpPriceTv = null;
        target.mSlPriceTv = null;
        target.mPlacementCostTv = null;
        target.mFloatPointTv = null;
        target.mCommissionAmountTv = null;
        target.mLateFeeTv = null;
        target.mOrderTimeTv = null;
        target.mCloseTimeTv = null;
        target.mPurchaseWay = null;
        target.mCloseWay = null;
        target.profitTv = null;
        target.lossTv = null;
        target.mOrderPriceTv = null;
        target.mCslTop = null;
        target.mOrderAgreementTv = null;
        target.mOrderAgreementTagTv = null;

        // Listeners are detached through the kept views because the holder fields are already null
        // here. Without this step, the views would still hold anonymous listeners that reference
        // the holder.
        containerView.setOnClickListener(null);
        containerView = null;
        sideView.setOnClickListener(null);
        sideView = null;
        productNameView.setOnClickListener(null);
        productNameView = null;
        integralBtnView.setOnClickListener(null);
        integralBtnView = null;
        orderAgreementView.setOnClickListener(null);
        orderAgreementView = null;
    }
}
