/*
 * Connects LevelUpDialog's layout to its fields and click handler. The constructor looks up each
 * view by id, casts it and assigns it to the dialog's public fields, then wires the three link
 * views to onViewClicked. It keeps its own references to those clickable views so that unbind can
 * detach their listeners, and unbind also nulls every field it set. Binding needs the inflated
 * layout, and unbind may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class LevelUpDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private LevelUpDialog target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View moreBenefitsOnlyView;

  private View couponOrderView;

  private View moreLevelsBenefitsView;

  @UiThread
  public LevelUpDialog_ViewBinding(LevelUpDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from the
    // layout or the view is not of the given class.
    target.mOldLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_old_level, "field 'mOldLevelTv'", TextView.class);
    target.mNewLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_new_level, "field 'mNewLevelTv'", TextView.class);
    target.mUpgradeAwardsTagTv = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_awards_tag, "field 'mUpgradeAwardsTagTv'", TextView.class);
    target.mCouponOneLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_one, "field 'mCouponOneLl'", LinearLayout.class);
    target.mCouponOneIv = Utils.findRequiredViewAsType(source, R.id.iv_coupon_one, "field 'mCouponOneIv'", ImageView.class);
    target.mCouponOneTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_one, "field 'mCouponOneTv'", TextView.class);
    target.mCouponTwoLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_two, "field 'mCouponTwoLl'", LinearLayout.class);
    target.mCouponTwoIv = Utils.findRequiredViewAsType(source, R.id.iv_coupon_two, "field 'mCouponTwoIv'", ImageView.class);
    target.mCouponTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_two, "field 'mCouponTwoTv'", TextView.class);
    target.mCouponOrderLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_order, "field 'mCouponOrderLl'", LinearLayout.class);
    // This view is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_more_benefits_only, "field 'mMoreBenefitsOnlyTv' and method 'onViewClicked'");
    target.mMoreBenefitsOnlyTv = Utils.castView(view, R.id.tv_more_benefits_only, "field 'mMoreBenefitsOnlyTv'", TextView.class);
    moreBenefitsOnlyView = view;
    // The debouncing listener drops further clicks until the current one has been handled, then
    // forwards to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The coupon-order and more-levels views have no field in the dialog, only the click route.
    view = Utils.findRequiredView(source, R.id.tv_coupon_order, "method 'onViewClicked'");
    couponOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_levels_benefits, "method 'onViewClicked'");
    moreLevelsBenefitsView = view;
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
    LevelUpDialog target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldLevelTv = null;
    target.mNewLevelTv = null;
    target.mUpgradeAwardsTagTv = null;
    target.mCouponOneLl = null;
    target.mCouponOneIv = null;
    target.mCouponOneTv = null;
    target.mCouponTwoLl = null;
    target.mCouponTwoIv = null;
    target.mCouponTwoTv = null;
    target.mCouponOrderLl = null;
    target.mMoreBenefitsOnlyTv = null;

    // Removing the listeners releases the anonymous classes that capture the dialog, so the views
    // stop referencing it.
    moreBenefitsOnlyView.setOnClickListener(null);
    moreBenefitsOnlyView = null;
    couponOrderView.setOnClickListener(null);
    couponOrderView = null;
    moreLevelsBenefitsView.setOnClickListener(null);
    moreLevelsBenefitsView = null;
  }
}
