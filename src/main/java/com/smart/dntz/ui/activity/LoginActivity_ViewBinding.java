/*
 * Binds LoginActivity's layout to its fields and its click handling. The constructor looks up each
 * view by resource id inside a source view, writes it into a field of the activity, and gives
 * every clickable view a debouncing listener that forwards to target.onViewClicked(View).
 * Clickable views are also kept in this object's own fields, because unbind still needs them after
 * it has nulled the activity's fields. Binding must happen after the activity's layout is in
 * place, and unbind may run only once: a second call throws IllegalStateException.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind's null check
   * uses it to detect a second call.
   */
  private LoginActivity target;

  /**
   * This field and the other View fields below hold the clickable views so that unbind can detach
   * their listeners. Some of them, such as backView, have no matching field on the activity, so
   * this object holds the only reference to them.
   */
  private View loginLayoutView;

  private View registerLayoutView;

  private View verificationCodeSendView;

  private View loginWayView;

  private View forgetPasswordView;

  private View registerVerificationCodeSendView;

  private View backView;

  private View actionServiceView;

  private View loginButtonView;

  private View registerButtonView;

  private View giveUpButtonView;

  private View continueButtonView;

  private View loginDisagreeView;

  private View loginAgreeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form takes the window's decor view as the source and searches the whole
    // window, so it finds views only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // target is stored first so that unbind can later clear every activity field written below.
    this.target = target;

    // view is a scratch variable reused for each view that gets a listener, and it is reassigned
    // before each setOnClickListener call.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and the
    // quoted text names the field in that message. Binding stops at the first missing view, so
    // every field after it stays unassigned.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.inputView = Utils.findRequiredView(source, R.id.input_layout, "field 'inputView'");
    // findRequiredViewAsType also casts the found view to the given class, and it fails with
    // IllegalStateException when the layout holds a different widget type under that id.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.title_login_tv, "field 'loginTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.title_register_tv, "field 'registerTv'", TextView.class);
    // A view that is both a field and a click target is found once, written to the activity and
    // kept in loginLayoutView for unbind. A plain View is enough here, so no cast is made.
    view = Utils.findRequiredView(source, R.id.layout_login, "field 'loginLayout' and method 'onViewClicked'");
    target.loginLayout = view;
    loginLayoutView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick for a click and then drops further
    // clicks on any debounced view until the main thread runs a posted re-enable step, which
    // blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked(View), so the activity
        // must tell the views apart from the View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register, "field 'registerLayout' and method 'onViewClicked'");
    target.registerLayout = view;
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginBottom, registerBottom and loginInputLayout are bound without a type argument, so they
    // are plain View fields on the activity.
    target.loginBottom = Utils.findRequiredView(source, R.id.login_bottom, "field 'loginBottom'");
    target.registerBottom = Utils.findRequiredView(source, R.id.register_bottom, "field 'registerBottom'");
    target.loginInputLayout = Utils.findRequiredView(source, R.id.login_input_layout, "field 'loginInputLayout'");
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.showPasswordCb = Utils.findRequiredViewAsType(source, R.id.show_password_cb, "field 'showPasswordCb'", CheckBox.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    // Here the found view is cast separately with castView: the activity gets a
    // VerifyCodeSendView, while this class keeps the uncast View for unbind.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
    verificationCodeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", LinearLayout.class);
    // Same pattern as above: a typed TextView field goes to the activity, and the raw View is kept
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.login_way_tv, "field 'loginWayTv' and method 'onViewClicked'");
    target.loginWayTv = Utils.castView(view, R.id.login_way_tv, "field 'loginWayTv'", TextView.class);
    loginWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.registerInputLayout = Utils.findRequiredView(source, R.id.register_input_layout, "field 'registerInputLayout'");
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerShowPasswordCb = Utils.findRequiredViewAsType(source, R.id.register_show_password_cb, "field 'registerShowPasswordCb'", CheckBox.class);
    target.registerPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_password_layout, "field 'registerPasswordLayout'", LinearLayout.class);
    target.registerVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.register_verification_code_et, "field 'registerVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView' and method 'onViewClicked'");
    target.registerVerificationCodeSendView = Utils.castView(view, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView'", VerifyCodeSendView.class);
    registerVerificationCodeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerVerificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_verification_code_layout, "field 'registerVerificationCodeLayout'", LinearLayout.class);
    target.registerAgreementTv = Utils.findRequiredViewAsType(source, R.id.register_agreement_tv, "field 'registerAgreementTv'", TextView.class);
    // Each typed lookup here (RelativeLayout, LinearLayout, EditText, CheckBox, ConstraintLayout)
    // must match the widget declared in the layout, or binding throws.
    target.loginFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_float_layout, "field 'loginFloatLayout'", RelativeLayout.class);
    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    target.registerInviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_invite_code_layout, "field 'registerInviteCodeLayout'", LinearLayout.class);
    target.registerInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.register_invite_code_et, "field 'registerInviteCodeEt'", EditText.class);
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);
    target.registerAgreementCb = Utils.findRequiredViewAsType(source, R.id.register_agreement_cb, "field 'registerAgreementCb'", CheckBox.class);
    target.loginAgreementFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_agreement_float_layout, "field 'loginAgreementFloatLayout'", ConstraintLayout.class);
    target.dialogAgreementContent = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_content, "field 'dialogAgreementContent'", TextView.class);
    // From here on the views are click targets only. The activity has no field for them, so the
    // listener field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_service, "method 'onViewClicked'");
    actionServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up_btn, "method 'onViewClicked'");
    giveUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_disagree_tv, "method 'onViewClicked'");
    loginDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agree_tv, "method 'onViewClicked'");
    loginAgreeView = view;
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
    // The field is copied to a local and cleared before the work below, so a second call hits the
    // null check and throws instead of clearing again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field filled by the constructor is nulled. After unbind, the activity holds
    // no views, and any later use of these fields meets null.
    target.mStatusBarView = null;
    target.rootView = null;
    target.inputView = null;
    target.topImg = null;
    target.loginTv = null;
    target.registerTv = null;
    target.loginLayout = null;
    target.registerLayout = null;
    target.loginBottom = null;
    target.registerBottom = null;
    target.loginInputLayout = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.showPasswordCb = null;
    target.passwordLayout = null;
    target.verificationCodeEt = null;
    target.verificationCodeSendView = null;
    target.verificationCodeLayout = null;
    target.loginWayTv = null;
    target.forgetPasswordTv = null;
    target.agreementTv = null;
    target.registerInputLayout = null;
    target.registerPhoneEt = null;
    target.registerPasswordEt = null;
    target.registerShowPasswordCb = null;
    target.registerPasswordLayout = null;
    target.registerVerificationCodeEt = null;
    target.registerVerificationCodeSendView = null;
    target.registerVerificationCodeLayout = null;
    target.registerAgreementTv = null;
    target.loginFloatLayout = null;
    target.inviteCodeLayout = null;
    target.inviteCodeEt = null;
    target.registerInviteCodeLayout = null;
    target.registerInviteCodeEt = null;
    target.agreementCb = null;
    target.registerAgreementCb = null;
    target.loginAgreementFloatLayout = null;
    target.dialogAgreementContent = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referring to the activity. Each reference is then nulled in this object as well.
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    verificationCodeSendView.setOnClickListener(null);
    verificationCodeSendView = null;
    loginWayView.setOnClickListener(null);
    loginWayView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerVerificationCodeSendView.setOnClickListener(null);
    registerVerificationCodeSendView = null;
    backView.setOnClickListener(null);
    backView = null;
    actionServiceView.setOnClickListener(null);
    actionServiceView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    giveUpButtonView.setOnClickListener(null);
    giveUpButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    loginDisagreeView.setOnClickListener(null);
    loginDisagreeView = null;
    loginAgreeView.setOnClickListener(null);
    loginAgreeView = null;
  }
}
