/*
 * Connects WithdrawActivity to its layout: it looks up each view by id from a root view, stores it
 * in the activity's fields and routes clicks on seven views to onViewClicked. Each lookup uses
 * Utils.findRequiredView, so a missing id or wrong view type fails at bind time. unbind reverses
 * this once: it clears the fields and detaches the listeners, and a second call throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private WithdrawActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View rightTvView;
  private View checkReasonView;
  private View addBankCardView;
  private View confirmWithdrawalView;
  private View backView;
  private View allWithdrawalView;
  private View inviteView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    View view;
    // The description text appears in the exception message if the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    target.mCashWithdrawalAmountEt = Utils.findRequiredViewAsType(source, R.id.et_cash_withdrawal_amount, "field 'mCashWithdrawalAmountEt'", EditText.class);
    target.mNotWithdrawTemporarilyTv = Utils.findRequiredViewAsType(source, R.id.tv_not_withdraw_temporarily, "field 'mNotWithdrawTemporarilyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_reason, "field 'mCheckReasonTv' and method 'onViewClicked'");
    target.mCheckReasonTv = Utils.castView(view, R.id.tv_check_reason, "field 'mCheckReasonTv'", TextView.class);
    checkReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mBankCardRv = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mBankCardRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.csl_add_bank_card, "field 'mAddBankCardCsl' and method 'onViewClicked'");
    target.mAddBankCardCsl = Utils.castView(view, R.id.csl_add_bank_card, "field 'mAddBankCardCsl'", ConstraintLayout.class);
    addBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mWithdrawTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'mWithdrawTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mServiceChargeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv' and method 'onViewClicked'");
    target.mConfirmWithdrawalTv = Utils.castView(view, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv'", TextView.class);
    confirmWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.realNameLayout = Utils.findRequiredViewAsType(source, R.id.real_name_layout, "field 'realNameLayout'", ConstraintLayout.class);
    target.withdrawCardLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_card_layout, "field 'withdrawCardLayout'", ConstraintLayout.class);
    // The back, all-withdrawal and invite views get only a click listener; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "method 'onViewClicked'");
    allWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_view, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared first, so a repeated call fails the null check
    // above instead of clearing twice.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mAccountBalanceTv = null;
    target.mCashWithdrawalAmountEt = null;
    target.mNotWithdrawTemporarilyTv = null;
    target.mCheckReasonTv = null;
    target.mBankCardRv = null;
    target.mAddBankCardCsl = null;
    target.mWarmPromptTag = null;
    target.mWithdrawTipsTv = null;
    target.mTotalAmountTv = null;
    target.mServiceChargeTv = null;
    target.mConfirmWithdrawalTv = null;
    target.realNameLayout = null;
    target.withdrawCardLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    checkReasonView.setOnClickListener(null);
    checkReasonView = null;
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    confirmWithdrawalView.setOnClickListener(null);
    confirmWithdrawalView = null;
    backView.setOnClickListener(null);
    backView = null;
    allWithdrawalView.setOnClickListener(null);
    allWithdrawalView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
