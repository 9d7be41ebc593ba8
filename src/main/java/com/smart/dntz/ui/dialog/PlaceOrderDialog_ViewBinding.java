/*
 * Connects the views of the place-order layout to fields of PlaceOrderDialog and sends their taps
 * and radio check changes to the dialog's onViewClicked and onRadioCheck methods. The constructor
 * looks up each id under a root view and stores the view in the dialog's field. It also keeps a
 * private reference to every view that received a listener. unbind clears the dialog's view fields
 * and detaches every listener, so the views and the dialog stop referencing each other. It may run
 * once after construction; a second call throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.PlaceOrderProductView;
import com.smart.dntz.widge.StopProfitLossSeekView;

public class PlaceOrderDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is non-null from construction until unbind, and unbind treats a null
   * value as a repeated call.
   */
  private PlaceOrderDialog target;

  /**
   * Every view given a listener is kept here, including ones the dialog also holds in fields, so
   * unbind can still detach the listeners after the dialog's fields are cleared.
   */
  private View riseLayoutView;
  private View fallLayoutView;
  private View balancePaymentRadio;
  private View accountBalanceView;
  private View couponPaymentRadio;
  private View firstChargeGiveView;
  private View currentIntegralView;
  private View goDetailView;
  private View placeOrderView;
  private View agreementView;
  private View getPointOneView;

  @UiThread
  public PlaceOrderDialog_ViewBinding(PlaceOrderDialog target) {
    // Uses the target's window decor view as the search root, so ids are looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderDialog_ViewBinding(final PlaceOrderDialog target, View source) {
    this.target = target;

    // Reused for views that need both a field and a listener: the plain View is found first, then
    // cast for the field, and the same object receives the listener.
    View view;
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.mFollowTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_follow_tips, "field 'mFollowTipsIv'", ImageView.class);
    target.mPlaceOrderProductView = Utils.findRequiredViewAsType(source, R.id.view_place_order_product, "field 'mPlaceOrderProductView'", PlaceOrderProductView.class);
    target.orderLinear = Utils.findRequiredViewAsType(source, R.id.order_linear, "field 'orderLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rise_layout, "field 'riseLayout' and method 'onViewClicked'");
    target.riseLayout = Utils.castView(view, R.id.rise_layout, "field 'riseLayout'", LinearLayout.class);
    riseLayoutView = view;
    // Taps pass through the debouncing listener, which ignores further taps until the main thread
    // re-enables it. They then reach onViewClicked with the tapped view, so the dialog can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rise and fall layouts share the one onViewClicked handler; the view argument tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.fall_layout, "field 'fallLayout' and method 'onViewClicked'");
    target.fallLayout = Utils.castView(view, R.id.fall_layout, "field 'fallLayout'", LinearLayout.class);
    fallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyRiseTv = Utils.findRequiredViewAsType(source, R.id.buy_rise_tv, "field 'buyRiseTv'", TextView.class);
    target.buyFallTv = Utils.findRequiredViewAsType(source, R.id.buy_fall_tv, "field 'buyFallTv'", TextView.class);
    target.userFallRateTv = Utils.findRequiredViewAsType(source, R.id.user_fall_rate_tv, "field 'userFallRateTv'", TextView.class);
    target.userRiseRateTv = Utils.findRequiredViewAsType(source, R.id.user_rise_rate_tv, "field 'userRiseRateTv'", TextView.class);
    target.mHangOrderEditView = Utils.findRequiredViewAsType(source, R.id.view_hang_order, "field 'mHangOrderEditView'", HangOrderEditView.class);
    target.mOrderNumRv = Utils.findRequiredViewAsType(source, R.id.rv_order_num, "field 'mOrderNumRv'", RecyclerView.class);
    target.mOrderTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'mOrderTypeRv'", RecyclerView.class);
    target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
    target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
    // The balance radio gets two listeners. onRadioCheck receives every checked-state change,
    // including ones made by calling setChecked in code, while onViewClicked only sees taps.
    view = Utils.findRequiredView(source, R.id.rb_balance_payment, "field 'mBalancePaymentRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.mBalancePaymentRb = Utils.castView(view, R.id.rb_balance_payment, "field 'mBalancePaymentRb'", RadioButton.class);
    balancePaymentRadio = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // A tap on an unchecked radio checks it before the click listener runs, so onRadioCheck fires
    // ahead of onViewClicked for the same tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_balance, "field 'mAccountBalanceTv' and method 'onViewClicked'");
    target.mAccountBalanceTv = Utils.castView(view, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    accountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon radio is wired the same way as the balance radio, so both payment choices report
    // through onRadioCheck and onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_coupon_payment, "field 'mCouponPaymentRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.mCouponPaymentRb = Utils.castView(view, R.id.rb_coupon_payment, "field 'mCouponPaymentRb'", RadioButton.class);
    couponPaymentRadio = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon container is only stored; it gets no listener and so is not tracked for unbind.
    target.mCouponPaymentCsl = Utils.findRequiredViewAsType(source, R.id.csl_coupon_payment, "field 'mCouponPaymentCsl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv' and method 'onViewClicked'");
    target.mFirstChargeGiveTv = Utils.castView(view, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv'", TextView.class);
    firstChargeGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_integral, "field 'mCurrentIntegralTv' and method 'onViewClicked'");
    target.mCurrentIntegralTv = Utils.castView(view, R.id.tv_current_integral, "field 'mCurrentIntegralTv'", TextView.class);
    currentIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profitTagTv = Utils.findRequiredViewAsType(source, R.id.profit_tag_tv, "field 'profitTagTv'", TextView.class);
    target.awardLayout = Utils.findRequiredViewAsType(source, R.id.award_layout, "field 'awardLayout'", LinearLayout.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.followIntegral = Utils.findRequiredViewAsType(source, R.id.follow_integral, "field 'followIntegral'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTv'", TextView.class);
    target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'mServiceFeeTv'", TextView.class);
    target.mTagCsl = Utils.findRequiredViewAsType(source, R.id.csl_tag, "field 'mTagCsl'", ConstraintLayout.class);
    target.mTagTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'mTagTypeIv'", ImageView.class);
    target.mTagTypeContentTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_type_content, "field 'mTagTypeContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_detail, "field 'mGoDetailTv' and method 'onViewClicked'");
    target.mGoDetailTv = Utils.castView(view, R.id.tv_go_detail, "field 'mGoDetailTv'", TextView.class);
    goDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'mOrderAgreementTv' and method 'onViewClicked'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.agreement_tv, "field 'mOrderAgreementTv'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'priceUnitTv'", TextView.class);
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    // This view has a listener but no field on the dialog. It is reachable only through
    // getPointOneView and is skipped when unbind clears the dialog's fields.
    view = Utils.findRequiredView(source, R.id.tv_get_point_one, "method 'onViewClicked'");
    getPointOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the dialog's bound fields first, then detaches each listener and drops the stored
   * views, leaving this object holding nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderDialog target = this.target;
    // The target is nulled right after this check, so a repeated call fails here with a clear
    // message rather than on a null view reference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; the dialog's other state is untouched.
    target.llRoot = null;
    target.mFollowTipsIv = null;
    target.mPlaceOrderProductView = null;
    target.orderLinear = null;
    target.riseLayout = null;
    target.fallLayout = null;
    target.buyRiseTv = null;
    target.buyFallTv = null;
    target.userFallRateTv = null;
    target.userRiseRateTv = null;
    target.mHangOrderEditView = null;
    target.mOrderNumRv = null;
    target.mOrderTypeRv = null;
    target.mStopProfitView = null;
    target.mStopLossView = null;
    target.mBalancePaymentRb = null;
    target.mAccountBalanceTv = null;
    target.mCouponPaymentRb = null;
    target.mCouponPaymentCsl = null;
    target.mFirstChargeGiveTv = null;
    target.mCurrentIntegralTv = null;
    target.profitTagTv = null;
    target.awardLayout = null;
    target.integralTv = null;
    target.followIntegral = null;
    target.mTotalPriceTv = null;
    target.mServiceFeeTv = null;
    target.mTagCsl = null;
    target.mTagTypeIv = null;
    target.mTagTypeContentTv = null;
    target.mGoDetailTv = null;
    target.mPlaceOrderTv = null;
    target.mOrderAgreementTv = null;
    target.priceUnitTv = null;
    target.commodityNameTv = null;

    // The anonymous listeners capture the dialog, so removing them breaks the path from each view
    // back to it.
    riseLayoutView.setOnClickListener(null);
    riseLayoutView = null;
    fallLayoutView.setOnClickListener(null);
    fallLayoutView = null;
    ((CompoundButton) balancePaymentRadio).setOnCheckedChangeListener(null);
    // The check listener was removed on the line above; this removes the radio's second listener,
    // the click listener.
    balancePaymentRadio.setOnClickListener(null);
    balancePaymentRadio = null;
    accountBalanceView.setOnClickListener(null);
    accountBalanceView = null;
    ((CompoundButton) couponPaymentRadio).setOnCheckedChangeListener(null);
    couponPaymentRadio.setOnClickListener(null);
    couponPaymentRadio = null;
    firstChargeGiveView.setOnClickListener(null);
    firstChargeGiveView = null;
    currentIntegralView.setOnClickListener(null);
    currentIntegralView = null;
    goDetailView.setOnClickListener(null);
    goDetailView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    getPointOneView.setOnClickListener(null);
    getPointOneView = null;
  }
}
