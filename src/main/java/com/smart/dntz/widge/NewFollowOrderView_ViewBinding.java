/*
 * Binds a NewFollowOrderView to its inflated layout. The constructor finds each required child by
 * id, stores it in the view's public fields, and sends clicks on six children to the view's single
 * onViewClicked handler through debouncing listeners. The six clickable children are also kept
 * here as plain View references. unbind undoes all of this: it nulls the view's fields, removes
 * the six listeners and drops those references. It works once only, because it clears target first
 * and throws if target is already null.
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

import com.smart.dntz.R;

public class NewFollowOrderView_ViewBinding implements Unbinder {
  private NewFollowOrderView target;

  /**
   * Each child that has a click handler keeps a View reference here so unbind can remove its
   * listener later; children bound only as fields need no such reference.
   */
  private View headPortraitView;

  private View userNameView;

  private View dealView;

  private View commodityView;

  private View toBuyView;

  private View quotationView;

  @UiThread
  public NewFollowOrderView_ViewBinding(NewFollowOrderView target) {
    // The view is both the target and the search root, so ids are looked up among its own
    // descendants; its layout must already be inflated when this runs.
    this(target, target);
  }

  @UiThread
  public NewFollowOrderView_ViewBinding(final NewFollowOrderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is absent, so a layout missing
    // any of these ids fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait' and method 'onViewClicked'");
    // castView also checks the type, so a layout where this id is not an ImageView fails here too.
    target.headPortrait = Utils.castView(view, R.id.head_portrait_iv, "field 'headPortrait'", ImageView.class);
    headPortraitView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler and pass the clicked view, which is what lets
        // the handler tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name_tv, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_tv, "field 'deal' and method 'onViewClicked'");
    target.deal = Utils.castView(view, R.id.deal_tv, "field 'deal'", TextView.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // timeTv and priceAndNumberTv have no click handler, so they are bound straight to the field
    // and keep no View reference here.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_and_sku_name_tv, "field 'commodityAndSkuNameTv' and method 'onViewClicked'");
    target.commodityAndSkuNameTv = Utils.castView(view, R.id.commodity_and_sku_name_tv, "field 'commodityAndSkuNameTv'", TextView.class);
    commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceAndNumberTv = Utils.findRequiredViewAsType(source, R.id.price_and_number_tv, "field 'priceAndNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_buy_tv, "field 'toBuy' and method 'onViewClicked'");
    target.toBuy = Utils.castView(view, R.id.to_buy_tv, "field 'toBuy'", TextView.class);
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'earnings'", TextView.class);
    target.userLeaveTv = Utils.findRequiredViewAsType(source, R.id.user_leave_tv, "field 'userLeaveTv'", TextView.class);
    target.allOrderMonkeyTv = Utils.findRequiredViewAsType(source, R.id.all_order_monkey_tv, "field 'allOrderMonkeyTv'", TextView.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    target.tvStreak = Utils.findRequiredViewAsType(source, R.id.tv_streak, "field 'tvStreak'", TextView.class);
    target.userHeaderCls = Utils.findRequiredViewAsType(source, R.id.user_header_cls, "field 'userHeaderCls'", ConstraintLayout.class);
    target.earningsRateTv = Utils.findRequiredViewAsType(source, R.id.earnings_rate_tv, "field 'earningsRateTv'", TextView.class);
    // quotation_tv gets only a click listener and no field on the target, so quotationView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.quotation_tv, "method 'onViewClicked'");
    quotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind call throw above.
    this.target = null;

    target.headPortrait = null;
    target.userName = null;
    target.deal = null;
    target.timeTv = null;
    target.commodityAndSkuNameTv = null;
    target.priceAndNumberTv = null;
    target.toBuy = null;
    target.earnings = null;
    target.userLeaveTv = null;
    target.allOrderMonkeyTv = null;
    target.followUserTv = null;
    target.tvStreak = null;
    target.userHeaderCls = null;
    target.earningsRateTv = null;

    // The anonymous listeners capture target, so removing them stops the child views from keeping
    // the released view reachable.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    commodityView.setOnClickListener(null);
    commodityView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
    quotationView.setOnClickListener(null);
    quotationView = null;
  }
}
