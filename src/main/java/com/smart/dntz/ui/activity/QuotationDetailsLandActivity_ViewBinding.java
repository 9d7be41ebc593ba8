/*
 * Connects the ten views of the landscape quotation layout to the fields of
 * QuotationDetailsLandActivity. Three of them, more-contract, close and place-order, also get
 * listeners that call onViewClicked, matching the ids in that method's @OnClick set. The
 * constructor must run once after the content view is set. unbind nulls the fields, detaches the
 * three listeners and throws if called a second time.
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
import com.smart.dntz.widge.QuotationLandPriceView;

public class QuotationDetailsLandActivity_ViewBinding implements Unbinder {
  private QuotationDetailsLandActivity target;

  /**
   * These three fields hold the clickable views so that unbind can remove their listeners later.
   * The activity's own fields for the same views are nulled separately.
   */
  private View viewMoreContract;

  private View viewClose;

  private View viewPlaceOrder;

  @UiThread
  public QuotationDetailsLandActivity_ViewBinding(QuotationDetailsLandActivity target) {
    // The search starts from the window's decor view, so the lookups below find ids anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationDetailsLandActivity_ViewBinding(final QuotationDetailsLandActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_more_contract is missing or is not a TextView. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_more_contract, "field 'mMoreContractIv' and method 'onViewClicked'");
    target.mMoreContractIv = Utils.castView(view, R.id.iv_more_contract, "field 'mMoreContractIv'", TextView.class);
    viewMoreContract = view;
    // The listener captures the final target and forwards a debounced click to onViewClicked,
    // which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views get only a field and no listener. A missing id or a wrong class makes the
    // lookup throw here.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    target.mQuotationLandPriceView = Utils.findRequiredViewAsType(source, R.id.view_quotation_land_price, "field 'mQuotationLandPriceView'", QuotationLandPriceView.class);
    target.mHighestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'mHighestPriceTv'", TextView.class);
    target.mTodayPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'mTodayPriceTv'", TextView.class);
    target.mLowestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'mLowestPriceTv'", TextView.class);
    target.mPrePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'mPrePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    viewPlaceOrder = view;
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
    QuotationDetailsLandActivity target = this.target;
    // Nulling this.target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreContractIv = null;
    target.mCloseIv = null;
    target.mNameTv = null;
    target.mMarketClosedTv = null;
    target.mQuotationLandPriceView = null;
    target.mHighestPriceTv = null;
    target.mTodayPriceTv = null;
    target.mLowestPriceTv = null;
    target.mPrePriceTv = null;
    target.mPlaceOrderTv = null;

    // Detaching each listener drops its captured reference to the activity, and then the view
    // reference is released.
    viewMoreContract.setOnClickListener(null);
    viewMoreContract = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;
  }
}
