/*
 * Connects the withdraw code dialog's phone text, code send view and code input to its fields, and
 * routes clicks on the send view, confirm and cancel to onViewClicked. Confirm and cancel have no
 * fields on the dialog, so they are kept here only so unbind can clear their listeners.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class WithdrawCheckCodeDialog_ViewBinding implements Unbinder {
  private WithdrawCheckCodeDialog target;

  private View verifyCodeSendViewBinding;

  private View confirmViewBinding;

  private View cancelViewBinding;

  @UiThread
  public WithdrawCheckCodeDialog_ViewBinding(final WithdrawCheckCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mCellphoneTv = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'mCellphoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerifyCodeSendView' and method 'onViewClicked'");
    // The send view must be a VerifyCodeSendView; otherwise the cast fails with this field named
    // in the message.
    target.mVerifyCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerifyCodeSendView'", VerifyCodeSendView.class);
    verifyCodeSendViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCodeEt'", EditText.class);
    // Only the method is named because confirm has no matching field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCheckCodeDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellphoneTv = null;
    target.mVerifyCodeSendView = null;
    target.mVerificationCodeEt = null;

    // Each kept view loses its listener, so the anonymous listeners that capture the dialog can be
    // freed along with it.
    verifyCodeSendViewBinding.setOnClickListener(null);
    verifyCodeSendViewBinding = null;
    confirmViewBinding.setOnClickListener(null);
    confirmViewBinding = null;
    cancelViewBinding.setOnClickListener(null);
    cancelViewBinding = null;
  }
}
