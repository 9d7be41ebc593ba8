/*
 * Connects the views of the quotation details screen to the fields of QuotationDetailsActivity and
 * sends clicks from eight of them to its single onViewClicked method. The constructor looks up
 * each id under a root view and writes the result into the activity's fields. For each clickable
 * view it also keeps a private reference and attaches a listener that calls back into the
 * activity. unbind reverses both steps, and it may run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smart.dntz.R;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationHeaderView;
import com.smart.dntz.widge.QuotationPriceInfoView;

/**
 * Each private View field below holds one clickable view, so that unbind can detach its listener.
 * For iv_back, iv_quotation_refresh, rl_buy_rise, rl_buy_fall and tv_pending_order, this is the
 * only reference kept, because the activity has no field for them.
 */
public class QuotationDetailsActivity_ViewBinding implements Unbinder {
  private QuotationDetailsActivity target;

  private View viewMoreContract;

  private View viewToTradingFloor;

  private View viewAdsorption;

  private View viewBack;

  private View viewQuotationRefresh;

  private View viewBuyRise;

  private View viewBuyFall;

  private View viewPendingOrder;

  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // activity's window. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationDetailsActivity_ViewBinding(final QuotationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // text names the field in that error, so a layout change that drops or retypes a view fails
    // here at bind time rather than later with a null.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    // iv_more_contract is both stored in a field and made clickable. findRequiredView fetches it
    // once, castView then checks that it is a TextView, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_more_contract, "field 'mMoreContractIv' and method 'onViewClicked'");
    target.mMoreContractIv = Utils.castView(view, R.id.iv_more_contract, "field 'mMoreContractIv'", TextView.class);
    viewMoreContract = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to doClick. All
    // eight listeners call the same onViewClicked, so the activity must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // mButtonsLayout uses plain findRequiredView with no type check, so any View class is accepted
    // for layout_buttons.
    target.mButtonsLayout = Utils.findRequiredView(source, R.id.layout_buttons, "field 'mButtonsLayout'");
    view = Utils.findRequiredView(source, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv' and method 'onViewClicked'");
    target.mToTradingFloorTv = Utils.castView(view, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv'", TextView.class);
    viewToTradingFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_adsorption, "field 'mAdsorptionBtn' and method 'onViewClicked'");
    target.mAdsorptionBtn = Utils.castView(view, R.id.btn_adsorption, "field 'mAdsorptionBtn'", AdsorptionButton.class);
    viewAdsorption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.quotationHeaderView = Utils.findRequiredViewAsType(source, R.id.quotation_header_view, "field 'quotationHeaderView'", QuotationHeaderView.class);
    target.skuTypeRv = Utils.findRequiredViewAsType(source, R.id.sku_type_rv, "field 'skuTypeRv'", RecyclerView.class);
    target.mQuotationPriceInfoView = Utils.findRequiredViewAsType(source, R.id.quotation_price_info_view, "field 'mQuotationPriceInfoView'", QuotationPriceInfoView.class);
    target.mQuotationDetailsContainer = Utils.findRequiredViewAsType(source, R.id.quotation_details_container, "field 'mQuotationDetailsContainer'", LinearLayout.class);
    // iv_back has no field in the activity, so only its listener is wired and the view is kept in
    // viewBack alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quotation_refresh, "method 'onViewClicked'");
    viewQuotationRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
    viewBuyRise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
    viewBuyFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_order, "method 'onViewClicked'");
    viewPendingOrder = view;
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
    // The target is copied to a local and the field is nulled before any other work. A second call
    // to unbind therefore finds null and throws "Bindings already cleared." instead of clearing
    // things twice.
    QuotationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields on the activity are nulled, so it no longer points at views of a
    // layout that is being torn down.
    target.mCoordinatorLayout = null;
    target.mTitleTv = null;
    target.mMarketClosedTv = null;
    target.mMoreContractIv = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mButtonsLayout = null;
    target.mToTradingFloorTv = null;
    target.mScrollView = null;
    target.mAdsorptionBtn = null;
    target.quotationHeaderView = null;
    target.skuTypeRv = null;
    target.mQuotationPriceInfoView = null;
    target.mQuotationDetailsContainer = null;

    // Clearing each listener breaks the link from the view back to the activity through the
    // captured target. The private reference is then dropped, and unbind follows this order for
    // all eight clickable views.
    viewMoreContract.setOnClickListener(null);
    viewMoreContract = null;
    viewToTradingFloor.setOnClickListener(null);
    viewToTradingFloor = null;
    viewAdsorption.setOnClickListener(null);
    viewAdsorption = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuotationRefresh.setOnClickListener(null);
    viewQuotationRefresh = null;
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
    viewPendingOrder.setOnClickListener(null);
    viewPendingOrder = null;
  }
}
