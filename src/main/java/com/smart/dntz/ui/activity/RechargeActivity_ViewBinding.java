/*
 * Binds the recharge screen's views to fields of a RechargeActivity and sends every click on ten
 * of those views to the activity's single onViewClicked(View) method. The constructor looks up
 * each view by id in a source view, assigns fields on the activity, and keeps a private reference
 * to each clickable view. unbind() reverses this by nulling the activity's fields and detaching
 * each stored listener. The object is used once: it binds in the constructor, and a second
 * unbind() call throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * The ten private View fields below exist only so that unbind() can reach the views that got click
 * listeners, including those with no matching field on the activity.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * This is the only link back to the activity; unbind() sets it to null, and that null value is
   * how a repeated unbind is detected.
   */
  private RechargeActivity target;

  private View getAwayView;

  private View rechargeFloatView;

  private View ruleTipsView;

  private View backView;

  private View serviceTipsView;

  private View serviceView;

  private View ruleCloseView;

  private View ruleTipsCloseView;

  private View immediatePaymentView;

  private View rechargeRuleView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error, so a layout change fails at bind time rather than
    // later with a null field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRechargeAmountRv'", RecyclerView.class);
    target.mPaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mPaymentRv'", RecyclerView.class);
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mRechargeTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mRechargeTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.mRechargeFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_recharge_float, "field 'mRechargeFloatCsl'", ConstraintLayout.class);
    // Clickable views that also back a field are found once, cast into the field, and then reused
    // for the listener, so the field and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv' and method 'onViewClicked'");
    target.mImmediatePaymentTv = Utils.castView(view, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv'", TextView.class);
    immediatePaymentView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after an earlier one, so
    // a double tap on pay cannot call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rule_tv, "field 'mRechargeRuleTv' and method 'onViewClicked'");
    target.mRechargeRuleTv = Utils.castView(view, R.id.recharge_rule_tv, "field 'mRechargeRuleTv'", TextView.class);
    rechargeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRechargeRuleFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_rule_float, "field 'mRechargeRuleFloatCsl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.service_tips_iv, "field 'serviceTipsIv' and method 'onViewClicked'");
    target.serviceTipsIv = Utils.castView(view, R.id.service_tips_iv, "field 'serviceTipsIv'", TextView.class);
    serviceTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "field 'serviceIv' and method 'onViewClicked'");
    target.serviceIv = Utils.castView(view, R.id.service_iv, "field 'serviceIv'", ImageView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRechargeActivityTips = Utils.findRequiredViewAsType(source, R.id.recharge_activity_tips, "field 'mRechargeActivityTips'", RelativeLayout.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountdownTv'", TextView.class);
    // From here on, views are bound only for clicks; the activity has no field for them, so the
    // stored View is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_away, "method 'onViewClicked'");
    getAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_float, "method 'onViewClicked'");
    rechargeFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_close_iv, "method 'onViewClicked'");
    ruleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tips_close_iv, "method 'onViewClicked'");
    ruleTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tips_tv, "method 'onViewClicked'");
    ruleTipsView = view;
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
    // Copies the target into a local before clearing the field, so the nulling below still has the
    // activity while this binding already counts as cleared.
    RechargeActivity target = this.target;
    // A second unbind() fails here instead of throwing a NullPointerException on the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references, so nothing bound here can still be
    // reached through the activity once unbind() returns.
    target.mTitleTv = null;
    target.mRechargeAmountRv = null;
    target.mPaymentRv = null;
    target.mWarmPromptTag = null;
    target.mRechargeTipsTv = null;
    target.mTotalAmountTv = null;
    target.mRechargeFloatCsl = null;
    target.mImmediatePaymentTv = null;
    target.mRechargeRuleTv = null;
    target.mRechargeRuleFloatCsl = null;
    target.serviceTipsIv = null;
    target.serviceIv = null;
    target.mRechargeActivityTips = null;
    target.mCountdownTv = null;

    // Removing each listener matters because every anonymous listener captures the activity as
    // target; while a view keeps its listener, it also keeps the activity reachable.
    immediatePaymentView.setOnClickListener(null);
    immediatePaymentView = null;
    rechargeRuleView.setOnClickListener(null);
    rechargeRuleView = null;
    serviceTipsView.setOnClickListener(null);
    serviceTipsView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    backView.setOnClickListener(null);
    backView = null;
    getAwayView.setOnClickListener(null);
    getAwayView = null;
    rechargeFloatView.setOnClickListener(null);
    rechargeFloatView = null;
    ruleCloseView.setOnClickListener(null);
    ruleCloseView = null;
    ruleTipsCloseView.setOnClickListener(null);
    ruleTipsCloseView = null;
    ruleTipsView.setOnClickListener(null);
    ruleTipsView = null;
  }
}
