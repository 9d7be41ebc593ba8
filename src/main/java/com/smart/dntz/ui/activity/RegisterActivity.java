/*
 * Runs the phone registration screen: it checks the phone number, verification code and password
 * typed in, asks a presenter to send a code or register, and reacts to the presenter's callbacks.
 * Clicks reach onViewClicked through ButterKnife bindings, and Dagger fills the injected presenter
 * in setupActivityComponent. A send-code click starts the send view's countdown at once, and a
 * failed send resets it. The screen closes on success, on back, or on the login link, while a
 * failed registration shows a dialog instead.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.MvpHelper;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.DaggerRegisterComponent;
import com.smart.dntz.mvp.presenter.RegisterPresenter;
import com.smart.dntz.net.NetConstants;

import com.smart.dntz.di.module.RegisterModule;

import app.mvp.contract.LoginContract;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.LoginView {

    @BindView(R.id.et_phone)
    public EditText         mPhoneEt;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView mVerificationCodeSendView;
    @BindView(R.id.et_verification_code)
    public EditText         mVerificationCodeEt;
    @BindView(R.id.et_password)
    public EditText         mPasswordEt;
    @BindView(R.id.tv_right)
    public TextView         mRightTv;
    @BindView(R.id.cb_show_password)
    public CheckBox         mShowPasswordCb;
    @BindView(R.id.tv_agreement)
    public TextView         mAgreementTv;
    /**
     * Dagger sets this field; sendVerificationCode calls it, while attemptRegister calls the base
     * class's mPresenter.
     */
    @Inject
    public RegisterPresenter presenter;

    private Drawable serviceIconDrawable;

    /**
     * Starts the screen with a plain Intent carrying no extras, so any Context may be passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar mode first, then returns the layout id, which the base activity uses
        // to build the view.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_regisger;
    }

    @Override
    public void killMyself() {
        MvpHelper.killProgress(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpHelper.launchActivity(this, intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupAgreementText();
        serviceIconDrawable = getResources().getDrawable(R.mipmap.icon_service);
        // setCompoundDrawables draws using the drawable's own bounds, so without this setBounds
        // call the icon would have empty bounds and not show.
        serviceIconDrawable.setBounds(0, 0, serviceIconDrawable.getMinimumWidth(), serviceIconDrawable.getMinimumHeight());
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, serviceIconDrawable, null);
        mVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        mVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
    }

    private void setupAgreementText() {
        // The checkbox swaps between plain and masked password text; swapping the transformation
        // can move the cursor, so it is put back at the end, and the step is skipped when the
        // field is empty.
        mShowPasswordCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            String password = mPasswordEt.getText().toString();
            if (!password.isEmpty()) {
                mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.register_agree_agreement));
        // Makes only the last six characters of the agreement string a link that opens the user
        // agreement page; for a 20-character string the span runs from index 14 to 20.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl,getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the draw state without calling super, so the link takes this red
                // colour and none of the default link styling such as the underline.
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_EB5455));
            }
        }, spannableString.length() - 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementTv.setText(spannableString);
        // A ClickableSpan only gets touch events when the TextView uses LinkMovementMethod, so
        // without this line the agreement link could not be clicked.
        mAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into RegisterModule and injects
        // the presenter field above.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.verification_code_send_view, R.id.btn_register, R.id.iv_back, R.id.tv_right, R.id.tv_login_immediately})
    public void onViewClicked(View view) {
        // Ids not listed in @OnClick never reach this method, so the empty default does nothing.
        switch (view.getId()) {
            case R.id.verification_code_send_view:
                sendVerificationCode();
                break;
            case R.id.btn_register:
                attemptRegister();
                break;
            case R.id.iv_back:
            // Back and "login immediately" both just close this screen.
            case R.id.tv_login_immediately:
                finish();
                break;
            case R.id.tv_right:
                ServiceActivity.launch();
                break;
            default:
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing one toast each time: phone
     * number, then empty code, then empty password, then password length.
     */
    private void attemptRegister() {
        // get phone
        String phoneNum = mPhoneEt.getText().toString().trim();
        if (!isPhoneValid(phoneNum)) {
            return;
        }

        // get verification code & password
        String verificationCode = mVerificationCodeEt.getText().toString().trim();
        // Both inputs are trimmed, so a password of only spaces counts as empty, and leading or
        // trailing spaces never reach the presenter.
        String password         = mPasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            cn.calmebex.base.utils.ToastUtils.showRes(R.string.verification_code_can_not_empty);
        } else if (TextUtils.isEmpty(password)) {
            cn.calmebex.base.utils.ToastUtils.showRes(R.string.password_cannot_be_empty);
        } else if (password.length() < getResources().getInteger(R.integer.password_min_length) ||
                   password.length() > getResources().getInteger(R.integer.password_length)) {
            cn.calmebex.base.utils.ToastUtils.showRes(R.string.password_illegal_error);
        } else {
            mPresenter.register(phoneNum, password, verificationCode);
        }
    }

    /**
     * The countdown starts as soon as the request is made, before any reply, so
     * onSendCheckCodeFailed has to reset the view.
     */
    private void sendVerificationCode() {
        String phoneNum = mPhoneEt.getText().toString().trim();
        if (isPhoneValid(phoneNum)) {
            presenter.sendCheckCode(phoneNum, CheckCodeType.REGISTER);
            mVerificationCodeSendView.startCountDown();
        }
    }

    @Override
    public void onSendCheckCodeFailed() {
        mVerificationCodeSendView.reset();
    }

    @Override
    public void onSendCheckCodeSuccess() {
        cn.calmebex.base.utils.ToastUtils.showRes(R.string.verification_code_send_success);
    }

    @Override
    public void showLoading() {
        showLoadingRes(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 判断手机号码是否有效
     */
    private boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            cn.calmebex.base.utils.ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        }

        if (!PhoneUtils.isMobileNumber(phone)) {
            cn.calmebex.base.utils.ToastUtils.show(getString(R.string.please_input_correct_phone_num));
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {
    }

    /**
     * The login view contract's success callback doubles as the registration success signal: it
     * logs one analytics event and closes the screen.
     */
    @Override
    public void onLoginSuccess() {
        AnalyticsTracker.trackEvent(this, "register_finish_event");
        finish();
    }

    @Override
    public void onLoginFailed() {
        // The failure dialog has only a cancel button, since the confirm label is passed as null,
        // and its message text is the account-exists string.
        final ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.register_fail), getString(R.string.tips_register_account_exist),
                getString(R.string.cancel), null);
        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    @Override
    public void onDestroy() {
        // Resets the send view before the base teardown, so a running countdown is stopped when
        // the screen goes away.
        mVerificationCodeSendView.reset();
        super.onDestroy();
    }
}
