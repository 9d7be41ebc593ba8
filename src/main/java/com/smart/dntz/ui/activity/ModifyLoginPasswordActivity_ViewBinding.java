/*
 * Connects ModifyLoginPasswordActivity's seven view fields to their layout views by id. It also
 * sends clicks on the send-code view, the back view and the confirm button to the activity's
 * onViewClicked, each through a debouncing listener. unbind nulls the fields and detaches the
 * three listeners, and a second call throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  private ModifyLoginPasswordActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View verificationCodeSendView;

  private View backView;

  private View confirmView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    // The send view is both a field and a click target, so it is looked up once as a plain View
    // and then cast; a view of the wrong type throws with the field description.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerificationCodeSendView' and method 'onViewClicked'");
    target.mVerificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerificationCodeSendView'", VerifyCodeSendView.class);
    verificationCodeSendView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap on send
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'etNewPasswordAgain'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.cbShowNewPassword = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password, "field 'cbShowNewPassword'", AppCompatCheckBox.class);
    target.cbShowNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password_again, "field 'cbShowNewPasswordAgain'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind fails fast.
    this.target = null;

    target.etMobilePhone = null;
    target.mVerificationCodeSendView = null;
    target.etNewPassword = null;
    target.etNewPasswordAgain = null;
    target.etVerificationCode = null;
    target.cbShowNewPassword = null;
    target.cbShowNewPasswordAgain = null;

    // The listeners are removed so the anonymous classes, which capture the activity, no longer
    // stay attached to the views.
    verificationCodeSendView.setOnClickListener(null);
    verificationCodeSendView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
