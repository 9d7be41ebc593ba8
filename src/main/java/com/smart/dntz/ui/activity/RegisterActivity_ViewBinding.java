/*
 * Binds the registration screen's views to fields of a RegisterActivity and sends clicks on five
 * views to its onViewClicked(View). The constructor finds each view by id, assigns the fields, and
 * keeps each clickable view so that unbind() can later clear its listener. unbind() nulls the
 * activity's fields and its own target, and it throws if called again.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These five fields hold only the views that got listeners; back, register and login-immediately
   * have no field on the activity and are reachable only from here.
   */
  private View loginImmediatelyView;

  private View sendCodeView;

  private View backView;

  private View registerView;

  private View rightView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every id inside the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    // The send view is both a field and a click source, so it is found once, cast to
    // VerifyCodeSendView, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerificationCodeSendView' and method 'onViewClicked'");
    target.mVerificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerificationCodeSendView'", VerifyCodeSendView.class);
    sendCodeView = view;
    // Rapid repeat taps are dropped by the debouncing listener, which limits duplicate send-code
    // or register calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCodeEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mShowPasswordCb = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'mShowPasswordCb'", CheckBox.class);
    target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_immediately, "method 'onViewClicked'");
    loginImmediatelyView = view;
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
    RegisterActivity target = this.target;
    // A second unbind() throws here instead of failing on the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mVerificationCodeSendView = null;
    target.mVerificationCodeEt = null;
    target.mPasswordEt = null;
    target.mRightTv = null;
    target.mShowPasswordCb = null;
    target.mAgreementTv = null;

    // Each listener captures the activity, so removing it ends that reference from the view back
    // to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginImmediatelyView.setOnClickListener(null);
    loginImmediatelyView = null;
  }
}
