/*
 * Lets a user reset the login password with a phone number, a verification code and a new password
 * typed twice. Dagger injects the presenter in setupActivityComponent, initView supplies the
 * layout, and initData wires the show-password checkboxes and fills in the phone from the stored
 * user. Clicks arrive at onViewClicked: the send view checks the phone, asks the presenter for a
 * code and starts its countdown, while confirm validates both passwords before calling
 * presenter.resetPassword. The presenter reports back through resetPasswordSuccess, which closes
 * the screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerModifyLoginPasswordComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;

import com.smart.dntz.di.module.ModifyLoginPasswordModule;

import app.mvp.contract.TradePasswordContract;

import javax.inject.Inject;

public class ModifyLoginPasswordActivity extends BaseActivity<ModifyLoginPasswordPresenter>
    implements TradePasswordContract.TradePasswordView {
  
  @BindView(R.id.et_mobile_phone)
  public EditText etMobilePhone;
  
  @BindView(R.id.verification_code_send_view)
  public VerifyCodeSendView mVerificationCodeSendView;
  
  @BindView(R.id.et_new_password)
  public EditText etNewPassword;
  
  @BindView(R.id.et_new_password_again)
  public EditText etNewPasswordAgain;
  
  @BindView(R.id.et_verification_code)
  public EditText etVerificationCode;
  
  @BindView(R.id.cb_show_new_password)
  public AppCompatCheckBox cbShowNewPassword;
  
  @BindView(R.id.cb_show_new_password_again)
  public AppCompatCheckBox cbShowNewPasswordAgain;
  
  @Inject
  public ModifyLoginPasswordPresenter presenter;
  
  public static void start(Context context) {
    // No intent flags are added, so the given context must be able to start an activity as is.
    Intent intent = new Intent(context, ModifyLoginPasswordActivity.class);
    context.startActivity(intent);
  }
  
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerModifyLoginPasswordComponent.builder()
        .appComponent(appComponent)
        .modifyLoginPasswordModule(new ModifyLoginPasswordModule(this))
        .build()
        .inject(this);
  }
  
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarMode(this, true);
    return R.layout.activity_modify_login_password;
  }
  
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The toggles are wired before the user lookup, so they work whether or not a user is stored.
    bindPasswordToggles();
    UserBean userInfo = UserManager.getInstance().getUserInfo();
    // With no stored user the phone field stays empty, and checkPhoneNumber then blocks sending
    // until a number is typed.
    if (userInfo != null) {
      etMobilePhone.setText(userInfo.getMobile());
    }
    mVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
    mVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
  }
  
  @Override
  public void showMessage(@NonNull String message) {
    
  }
  
  @Override
  public void showCodeError(String errorMsg) {
  
  }
  
  /**
   * The empty check comes before the format check so the user sees the more specific message; each
   * failure shows one toast and returns false.
   */
  private boolean checkPhoneNumber(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.show(getString(R.string.phone_num_cannot_empty));
      return false;
    }
    if (!PhoneUtils.isMobileNumber(phoneNum)) {
      ToastUtils.show(getString(R.string.please_input_correct_phone_num));
      return false;
    }
    return true;
  }
  
  @Override
  public void resetPasswordSuccess() {
    // The screen closes first and the success toast follows.
    finish();
    ToastUtils.showRes(R.string.reset_password_success);
  }
  
  @Override
  public void showCountdown() {
    mVerificationCodeSendView.reset();
  }
  
  @Override
  public void onDestroy() {
    // Resets the send view before the base class tears the activity down.
    mVerificationCodeSendView.reset();
    super.onDestroy();
  }
  
  /**
   * 显示/隐藏密码
   */
  private void bindPasswordToggles() {
    cbShowNewPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
      togglePasswordVisible(buttonView, isChecked);
    });
    cbShowNewPasswordAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
      toggleConfirmPasswordVisible(buttonView, isChecked);
    });
  }

  /**
   * Both states use shared singleton transformation methods, so switching back and forth creates
   * no new objects.
   */
  private void togglePasswordVisible(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      etNewPassword.setTransformationMethod(
          PasswordTransformationMethod.getInstance());
    }
    // After the transformation changes, the caret is put back at the end of any existing text;
    // setSelection is skipped when the field is empty.
    String text = etNewPassword.getText().toString();
    if (!text.isEmpty()) {
      etNewPassword.setSelection(etNewPassword.getText().toString().length());
    }
  }

  /**
   * Same steps as togglePasswordVisible, applied to the confirmation field and its own checkbox.
   */
  private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      etNewPasswordAgain.setTransformationMethod(
          HideReturnsTransformationMethod.getInstance());
    } else {
      etNewPasswordAgain.setTransformationMethod(
          PasswordTransformationMethod.getInstance());
    }
    String text = etNewPasswordAgain.getText().toString();
    if (!text.isEmpty()) {
      etNewPasswordAgain.setSelection(etNewPasswordAgain.getText().toString().length());
    }
  }

  /**
   * 发送验证码
   */
  private void sendVerificationCode() {
    // Trimmed so that surrounding spaces neither fail the format check nor get sent.
    String phoneNumText = etMobilePhone.getText().toString().trim();
    if (checkPhoneNumber(phoneNumText)) {
      // The countdown starts as soon as the request is issued, without waiting for the presenter's
      // reply.
      presenter.sendCheckCode(phoneNumText);
      mVerificationCodeSendView.startCountDown();
    }
  }

  @OnClick({R.id.iv_back, R.id.verification_code_send_view, R.id.btn_confirm})
  public void onViewClicked(View view) {
    // The binding sends all three clickable views here, so the method branches on the clicked
    // view's id.
    int id = view.getId();
    if (id == R.id.iv_back) {
      finish();
    }else if (id == R.id.verification_code_send_view) {
      sendVerificationCode();
    }else if (id == R.id.btn_confirm) {
        // Both passwords are trimmed, so leading or trailing spaces never become part of the new
        // password.
        String newPasswordText = etNewPassword.getText().toString().trim();
        String newPasswordAgainText = etNewPasswordAgain.getText().toString().trim();
        if (newPasswordText.isEmpty()) {
          ToastUtils.showRes(R.string.password_cannot_be_empty);
          return;
        }
        if (newPasswordAgainText.isEmpty()) {
          ToastUtils.showRes(R.string.confirm_password_cannot_be_empty);
          return;
        }
        // The length must lie between password_min_length and password_length, both inclusive;
        // with bounds 6 and 16, a 5-character password is rejected and a 16-character one passes.
        if (newPasswordText.length() < getResources().getInteger(R.integer.password_min_length)
            || newPasswordText.length() > getResources().getInteger(R.integer.password_length)) {
          ToastUtils.showRes(R.string.password_illegal_error);
          return;
        }
        // The comparison uses the trimmed texts, so "abc123 " and "abc123" count as equal.
        if (!newPasswordText.equals(newPasswordAgainText)) {
          ToastUtils.showRes(R.string.password_different_error);
          return;
        }
        // Phone and code are read from their fields at submit time, so any edit made after sending
        // the code is what gets submitted.
        presenter.resetPassword(etMobilePhone.getText().toString().trim(),
            etVerificationCode.getText().toString().trim(), newPasswordText);
    }
  }
}
