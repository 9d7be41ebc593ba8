/*
 * Runs the app's sign-in screen, which offers phone login by SMS code or password, registration,
 * and the one-click carrier login from OneLoginHelper. onCreate asks OneLoginHelper for a token
 * with the dialog theme from buildThemeConfig. The nested OneLoginListener gets the result and
 * passes the token to the presenter on a private HandlerThread. Manual login and registration
 * check their fields in the activity, then call mPresenter; the presenter reports back through the
 * LoginContract2.LoginView callbacks such as onLoginSuccess. A success callback or a
 * LoginStatusChangeEvent sets RESULT_OK and finishes, and the tab, login-way and keyboard state
 * all live in instance fields on the activity.
 */
package com.smart.dntz.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.VerifyCodeSendView;
import cn.calmebex.chart.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.DaggerLoginComponent;
import com.smart.dntz.manager.LoginStateManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.utils.AppConfig;


import app.mvp.contract.LoginContract2;

import com.smart.dntz.event.LoginStatusChangeEvent;

import com.smart.dntz.di.module.LoginModule;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract2.LoginView {
    /**
     * Never assigned, so it keeps the int default 0; loginWay compares against it and
     * PASSWORD_LOGIN_WAY (1), and the two values must stay distinct for switchLoginWay to toggle.
     */
    private static int SMS_LOGIN_WAY;
    private static int PASSWORD_LOGIN_WAY = 1;

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @Inject
    public LoginPresenter loginPresenter;

    @BindView(R.id.layout_login)
    public View loginLayout;
    @BindView(R.id.title_login_tv)
    public TextView loginTv;
    @BindView(R.id.login_bottom)
    public View loginBottom;
    @BindView(R.id.login_input_layout)
    public View loginInputLayout;

    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.verification_code_et)
    public EditText verificationCodeEt;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView verificationCodeSendView;

    @BindView(R.id.password_et)
    public EditText passwordEt;
    @BindView(R.id.show_password_cb)
    public CheckBox showPasswordCb;

    @BindView(R.id.layout_register)
    public View registerLayout;
    @BindView(R.id.title_register_tv)
    public TextView registerTv;
    @BindView(R.id.register_bottom)
    public View registerBottom;
    @BindView(R.id.register_input_layout)
    public View registerInputLayout;

    @BindView(R.id.register_phone_et)
    public EditText registerPhoneEt;
    @BindView(R.id.register_verification_code_et)
    public EditText registerVerificationCodeEt;
    @BindView(R.id.register_verification_code_send_view)
    public VerifyCodeSendView registerVerificationCodeSendView;
    @BindView(R.id.register_verification_code_layout)
    public LinearLayout registerVerificationCodeLayout;

    @BindView(R.id.register_password_et)
    public EditText registerPasswordEt;
    @BindView(R.id.register_show_password_cb)
    public CheckBox registerShowPasswordCb;
    @BindView(R.id.register_password_layout)
    public LinearLayout registerPasswordLayout;

    @BindView(R.id.agreement_cb)
    public CheckBox agreementCb;
    @BindView(R.id.agreement_tv)
    public TextView agreementTv;
    @BindView(R.id.dialog_agreement_content)
    public TextView dialogAgreementContent;
    @BindView(R.id.register_agreement_cb)
    public CheckBox registerAgreementCb;
    @BindView(R.id.register_agreement_tv)
    public TextView registerAgreementTv;
    @BindView(R.id.forget_password_tv)
    public TextView forgetPasswordTv;

    @BindView(R.id.login_way_tv)
    public TextView loginWayTv;

    @BindView(R.id.password_layout)
    public LinearLayout passwordLayout;
    @BindView(R.id.verification_code_layout)
    public LinearLayout verificationCodeLayout;

    @BindView(R.id.input_layout)
    public View inputView;
    @BindView(R.id.login_agreement_float_layout)
    public ConstraintLayout loginAgreementFloatLayout;

    @BindView(R.id.root_view)
    public View rootView;

    /**
     * True while the login tab is shown; the agreement-confirm button (login_agree_tv) uses it to
     * decide whether to resubmit login or registration.
     */
    private Boolean isLoginTab = true;
    /**
     * Starts in SMS mode, which is why initData's call to updateLoginWayView first lays out the
     * verification-code fields.
     */
    private int loginWay = SMS_LOGIN_WAY;

    @BindView(R.id.top_img)
    public ImageView topImg;

    @BindView(R.id.login_float_layout)
    public RelativeLayout loginFloatLayout;

    @BindView(R.id.invite_code_layout)
    public LinearLayout inviteCodeLayout;
    @BindView(R.id.invite_code_et)
    public EditText inviteCodeEt;

    @BindView(R.id.register_invite_code_layout)
    public LinearLayout registerInviteCodeLayout;
    @BindView(R.id.register_invite_code_et)
    public EditText registerInviteCodeEt;

    private final boolean isFloatingLayoutShown = false;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, unlike
     * oneLoginHandler, which runs on the "oneLogin" worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last keyboard state seen by the global-layout listener; the listener only animates when the
     * newly measured state differs from this value.
     */
    private boolean isKeyboardShown = false;

    /**
     * Toggles between the two login modes, records which mode was picked, and then rebuilds the
     * visible fields; updateLoginWayView reports the same event name again with the new type.
     */
    private void switchLoginWay() {
        if (loginWay == SMS_LOGIN_WAY) {
            loginWay = PASSWORD_LOGIN_WAY;
            AnalyticsTracker.trackEventWithKeyValue(LoginActivity.this, "login_way_change_click", "type", "password");
        } else {
            loginWay = SMS_LOGIN_WAY;
            AnalyticsTracker.trackEventWithKeyValue(LoginActivity.this, "login_way_change_click", "type", "phonecode");
        }
        updateLoginWayView();
    }

    /**
     * 启动登录页面
     *
     * @param from 统计来源，可为空
     */
    public static void reportLoginShow(@Nullable String from) {
        ARouter.getInstance().build("/app/login").navigation();

        if (null == from) {
            AnalyticsTracker.trackEvent(App.getInstance().getApplicationContext(), "login_show_event");
        } else {
            AnalyticsTracker.trackEventWithKeyValue(App.getInstance().getApplicationContext(), "login_show_event", "source", from);
        }
    }

    /**
     * Sends a login code only for a non-empty, well-formed phone number. It then moves focus and
     * the soft keyboard to the code field and starts the resend countdown on the send button. The
     * countdown starts as soon as the request is issued, before the presenter reports success;
     * resetSendCodeView lets the presenter stop it again.
     */
    private void sendLoginCode() {
        String phone = phoneEt.getText().toString().trim();
        if (checkPhoneNumber(phone)) {
            loginPresenter.sendCheckCode(phone, CheckCodeType.LOGIN);
            verificationCodeEt.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(verificationCodeEt, InputMethodManager.SHOW_IMPLICIT);
            verificationCodeSendView.startCountDown();

            // 登录验证码
            AnalyticsTracker.trackEvent(this, "first_login_msg_event");
        }
    }

    /**
     * Registration counterpart of sendLoginCode: same validation, focus and countdown, but it uses
     * the register-tab widgets, requests the REGISTER code type, and sends no analytics event.
     */
    private void sendRegisterCode() {
        String phone = registerPhoneEt.getText().toString().trim();
        if (checkPhoneNumber(phone)) {
            loginPresenter.sendCheckCode(phone, CheckCodeType.REGISTER);
            registerVerificationCodeEt.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(registerVerificationCodeEt, InputMethodManager.SHOW_IMPLICIT);
            registerVerificationCodeSendView.startCountDown();
        }
    }

    /**
     * Shared phone validation for sending codes, login and registration. An empty string gets its
     * own message before the format check, so "" shows the cannot-be-empty toast, not the
     * invalid-number one. Callers must stop when this returns false, since the toast is its only
     * feedback.
     */
    private boolean checkPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            ToastUtils.show(getString(R.string.please_input_correct_phone_num));
            return false;
        }
        return true;
    }

    /**
     * The phone number is checked once here for both login modes; the chosen mode then checks its
     * own secret field and the agreement checkbox.
     */
    private void submitLogin() {
        String phone = phoneEt.getText().toString().trim();
        if (!checkPhoneNumber(phone)) {
            return;
        }
        if (loginWay == SMS_LOGIN_WAY) {
            loginWithSmsCode(phone);
        } else {
            loginWithPassword(phone);
        }
    }

    /**
     * An unchecked agreement box does not submit; it opens the agreement overlay. Its agree button
     * ticks the box and calls submitLogin again, so the password typed here is used without
     * re-entry.
     */
    private void loginWithPassword(String phone) {
        String password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showRes(R.string.input_password_empty_err);
        } else {
            if (!agreementCb.isChecked()) {
                loginAgreementFloatLayout.setVisibility(View.VISIBLE);
            } else {
                mPresenter.loginByAccount(phone, password);
            }
        }
    }

    /**
     * The invite code is passed even when its layout is hidden or empty; the trimmed value may be
     * "". As with the password path, an unticked agreement box only opens the overlay, whose agree
     * button resubmits.
     */
    private void loginWithSmsCode(String phone) {
        String code = verificationCodeEt.getText().toString().trim();
        String inviteCode = inviteCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRes(R.string.input_verification_code_empty_err);
        } else {
            if (!agreementCb.isChecked()) {
                loginAgreementFloatLayout.setVisibility(View.VISIBLE);
            } else {
                mPresenter.quickLogin(phone, code, inviteCode);
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: phone, then code, then
     * password present, then password length 6 to 20 after trimming (for example "abc12" is 5
     * characters and gets the illegal-password toast). After that the agreement box is checked,
     * and only then is the presenter called.
     */
    private void submitRegister() {
        String phone = registerPhoneEt.getText().toString().trim();
        if (!checkPhoneNumber(phone)) {
            return;
        }
        String verifyCode = registerVerificationCodeEt.getText().toString().trim();
        String password = registerPasswordEt.getText().toString().trim();
        String inviteCode = registerInviteCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showRes(R.string.input_verification_code_empty_err);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showRes(R.string.input_password_empty_err);
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showRes(R.string.input_password_illegal_err);
        } else {
            if (!registerAgreementCb.isChecked()) {
                loginAgreementFloatLayout.setVisibility(View.VISIBLE);
            } else {
                mPresenter.register(phone, password, verifyCode, inviteCode);
            }
        }
    }

    @Override
    public void onVerificationCodeSent(String msg) {
        ToastUtils.showRes(R.string.verification_code_send_success);
    }

    /**
     * Called when the one-click login path fails. It stops the SDK spinner and closes its auth
     * page, registers the SDK again with the app id so a later screen can use it, and then closes
     * this activity.
     */
    @Override
    public void onOneLoginFailed() {
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
        OneLoginHelper.with().register(AppConfig.ONE_LOGIN_APP_ID);
        finish();
    }

    @Override
    public void showRegisterFailed() {
        ConfirmCancelDialog.newInstance(getString(R.string.register_fail),
                getString(R.string.tips_register_account_exist), getString(R.string.cancel), null)
                .show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    /**
     * Only resets the login-tab send button; a running countdown on the register-tab send view is
     * not touched here.
     */
    @Override
    public void resetSendCodeView() {
        verificationCodeSendView.reset();
    }

    /**
     * A SocketException while reading the MAC address skips saving it, clearing cachedDeviceInfo
     * and fetchStartApp. The SDK cleanup, toast and finish still run, so a login still closes the
     * screen. setResult must come before finish so a caller that used startLoginForResult sees
     * RESULT_OK.
     */
    @Override
    public void onLoginSuccess() {
        try {
            String deviceId = DeviceIdUtils.getMacAddress();
            SpUtils.putString("mac", deviceId);   //保存mac
            NetConstants.cachedDeviceInfo = null;
            mPresenter.fetchStartApp();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
        ToastUtils.show(getString(R.string.login_success));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Closes both the progress dialog this activity creates for the token request and the base
     * class's loading indicator.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingRes(R.string.waiting, true);
    }

    @Override
    public void navigateToHome() {
        finish();
        MainActivity.startMainWithTab("tab_home");
    }

    /**
     * The token request starts right after super.onCreate, before the "oneLogin" HandlerThread
     * exists. onResult reads oneLoginHandler through getOneLoginHandler, so the handler field must
     * be set before a successful token result arrives. The thread is started here and is not quit
     * in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestOneLoginToken(this);
        LoginStateManager.getInstance().onLoginPageCreated();
        // 一键登录结果在独立线程中处理
        HandlerThread thread = new HandlerThread("oneLogin");
        thread.start();
        oneLoginHandler = new Handler(thread.getLooper());
        AnalyticsTracker.trackEvent(this, "first_login_event");
    }

    /**
     * Listeners and send-button strings are set up before updateLoginWayView and
     * updateInviteCodeVisibility decide which fields to show. topImg and the invite-code fields
     * both depend on TradeSettingsManager.isShowTrade.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarHeight(this, mStatusBarView);

        if (TradeSettingsManager.getInstance().isShowTrade()) {
            topImg.setVisibility(View.VISIBLE);
        } else {
            topImg.setVisibility(View.GONE);
        }
        initListeners();
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        registerVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        registerVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        updateLoginWayView();

        updateInviteCodeVisibility();
    }

    /**
     * Shows either the code fields or the password fields, never both, and records the current
     * mode. Only SMS mode may show the invite code; password mode always hides it. Because
     * initData calls this too, the change event is also reported when the screen is first built.
     */
    private void updateLoginWayView() {
        Map<String, String> map = new HashMap<String, String>() {
        };
        if (loginWay == SMS_LOGIN_WAY) {
            loginTv.setText(R.string.quick_login);
            loginWayTv.setText(R.string.password_login);
            passwordLayout.setVisibility(View.GONE);
            verificationCodeLayout.setVisibility(View.VISIBLE);
            forgetPasswordTv.setVisibility(View.GONE);
            updateInviteCodeVisibility();
            map.put("type", "phonecode");
        } else {
            loginTv.setText(R.string.quick_login);
            loginWayTv.setText(R.string.sms_login);
            passwordLayout.setVisibility(View.VISIBLE);
            verificationCodeLayout.setVisibility(View.GONE);
            forgetPasswordTv.setVisibility(View.VISIBLE);
            inviteCodeLayout.setVisibility(View.GONE);
            map.put("type", "password");
        }
        AnalyticsTracker.trackEventWithParams(this, "login_way_change_click", map);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_login_new;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    /**
     * Both show-password checkboxes swap the transformation method and then move the cursor to the
     * end, since swapping the method would otherwise reset the selection. The three agreement
     * texts get clickable spans that open the user agreement and privacy policy in
     * AgentWebActivity. The text views need LinkMovementMethod, or the spans draw but never get
     * clicks.
     */
    private void initListeners() {
        showPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!passwordEt.getText().toString().isEmpty()) {
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
            }
        });

        registerShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    registerPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    registerPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!registerPasswordEt.getText().toString().isEmpty()) {
                    registerPasswordEt.setSelection(registerPasswordEt.getText().toString().length());
                }
            }
        });

        // Span positions are fixed character offsets in the localized string. The user-agreement
        // link is the last six characters, and the privacy link is characters 7 to 12. If the
        // string changes length or wording, these offsets must change with it.
        SpannableString ss = new SpannableString(getString(R.string.register_agreement));
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl, getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, ss.length() - 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.setText(ss);
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString ss1 = new SpannableString(getString(R.string.register_agreement));
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl, getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, ss1.length() - 6, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerAgreementTv.setText(ss1);
        registerAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The overlay text uses other fixed offsets: the user-agreement link runs from length-21
        // to length-15, and the privacy link covers characters 25 to 30. For example, a
        // 40-character string links 19 to 24 and 25 to 30. For that string the two ranges touch
        // but do not overlap.
        SpannableString ss2 = new SpannableString(getString(R.string.login_agreement_dialog));
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl, getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, ss2.length() - 21, ss2.length() - 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogAgreementContent.setText(ss2);
        dialogAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        setupKeyboardListener();
    }

    /**
     * Finds the soft keyboard by comparing the visible window frame with the root view height on
     * each layout pass. On each change of state the input block slides 65dp up or back down.
     */
    private void setupKeyboardListener() {
        if (rootView == null) return;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                if (rootView == null) return;
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // 可见区域被遮挡超过 15% 视为软键盘弹出
                boolean isNowShown = (screenHeight - r.bottom) > screenHeight * 0.15;
                // Layout passes fire often; without this early return every pass would restart the
                // animation from its fixed start value and make the inputs jump.
                if (isNowShown == isKeyboardShown) return;
                isKeyboardShown = isNowShown;

                int translationDp = 65;
                int translationPx = DensityUtils.dp2px(translationDp);
                if (isNowShown) {
                    ObjectAnimator.ofFloat(inputView, "translationY", 0, -translationPx).start();
                } else {
                    ObjectAnimator.ofFloat(inputView, "translationY", -translationPx, 0).start();
                }
            }
        });
    }

    /**
     * Closes the screen when a login elsewhere posts a logged-in event; logout events are ignored.
     * It runs on the main thread, as setResult and finish need.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        if (event.isLogin()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The progress dialog from requestOneLoginToken is closed whenever the activity leaves the
     * foreground. For example, when the SDK's auth page covers it, the dialog is not left attached
     * behind.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    /**
     * Null-safe, because loadingDialog only exists after showProgressDialog has run once.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Starts the screen for a result so the fragment gets RESULT_OK from onLoginSuccess or
     * onLoginStatusChangeEvent. The show event is then logged with an optional source, as in
     * reportLoginShow.
     */
    public static void startLoginForResult(Fragment sourceFragment, int code, @Nullable String from) {
        sourceFragment.startActivityForResult(new Intent(sourceFragment.getContext(), LoginActivity.class), code);
        if (null == from) {
            AnalyticsTracker.trackEvent(App.getInstance().getApplicationContext(), "login_show_event");
        } else {
            AnalyticsTracker.trackEventWithKeyValue(App.getInstance().getApplicationContext(), "login_show_event", "source", from);
        }
    }

    /**
     * When trading is shown, back does not leave the screen. It opens the stay-or-leave overlay,
     * whose give_up_btn finishes the screen and continue_btn only hides it.
     */
    @Override
    public void onBackPressed() {
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            loginFloatLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A single ButterKnife click handler for every button listed; an id added here needs a
     * matching case below, or the default case ignores it.
     */
    @OnClick({
            R.id.back_btn, R.id.action_service,
            R.id.verification_code_send_view, R.id.login_way_tv,
            R.id.forget_password_tv, R.id.login_btn,
            R.id.layout_login, R.id.layout_register,
            R.id.register_verification_code_send_view, R.id.register_btn,
            R.id.give_up_btn, R.id.continue_btn,
            R.id.login_disagree_tv, R.id.login_agree_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Follows the same rule as onBackPressed, so the on-screen back button and the
                // system back key behave alike.
                if (TradeSettingsManager.getInstance().isShowTrade()) {
                    loginFloatLayout.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_back_click");
                break;
            case R.id.action_service:
                ServiceActivity.launch();
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_service_click");
                break;
            case R.id.forget_password_tv:
                ModifyLoginPasswordActivity.start(this);
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_forget_password_click");
                break;
            case R.id.layout_register:
                switchToRegisterTab();
                AnalyticsTracker.trackEventWithKeyValue(LoginActivity.this, "login_way_change_click", "type", "phonecode");
                break;
            case R.id.layout_login:
                switchToLoginTab();
                AnalyticsTracker.trackEventWithKeyValue(LoginActivity.this, "login_way_change_click", "type", "password");
                break;
            case R.id.register_btn:
                submitRegister();
                AnalyticsTracker.trackEvent(LoginActivity.this, "register_btn_click");
                AnalyticsTracker.trackEvent(this, "first_register_event");  //首次注册登录

                break;
            // Agreeing from the overlay ticks the box on whichever tab is active and resubmits
            // that form. The submit methods then pass their agreement check and reach the
            // presenter, unless another field check fails first.
            case R.id.login_agree_tv:
                if (isLoginTab) {
                    agreementCb.setChecked(true);
                    submitLogin();
                } else {
                    registerAgreementCb.setChecked(true);
                    submitRegister();
                }
                loginAgreementFloatLayout.setVisibility(View.GONE);
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_continue_click");
                break;
            case R.id.login_disagree_tv:
                loginAgreementFloatLayout.setVisibility(View.GONE);
                break;
            case R.id.give_up_btn:
                finish();

                AnalyticsTracker.trackEvent(LoginActivity.this, "login_give_up_click");
                break;
            case R.id.continue_btn:
                loginFloatLayout.setVisibility(View.GONE);
                break;
            case R.id.verification_code_send_view:
                sendLoginCode();
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_send_code_click");
                break;

            case R.id.register_verification_code_send_view:
                sendRegisterCode();
                AnalyticsTracker.trackEvent(LoginActivity.this, "register_send_code_click");
                break;
            case R.id.login_btn:
                submitLogin();
                AnalyticsTracker.trackEvent(LoginActivity.this, "login_btn_click");
                break;
            case R.id.login_way_tv:
                switchLoginWay();
                break;
            default:
                break;
        }
    }

    /**
     * Restyles the two tab titles (18sp bold for the active one, 14sp normal for the other), swaps
     * underline and input blocks, and sets isLoginTab. The underline uses INVISIBLE, not GONE, so
     * the tab header keeps its layout when switching.
     */
    private void switchToRegisterTab() {
        isLoginTab = false;
        loginTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_666666));
        loginTv.setTextSize(14);
        loginTv.setTypeface(Typeface.DEFAULT);
        registerTv.setTextColor(getBaseContext().getResources().getColor(R.color.title_color));
        registerTv.setTextSize(18);
        registerTv.setTypeface(Typeface.DEFAULT_BOLD);
        loginBottom.setVisibility(View.INVISIBLE);
        registerBottom.setVisibility(View.VISIBLE);
        loginInputLayout.setVisibility(View.GONE);
        registerInputLayout.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackEventWithKeyValue(this, "login_register_tab_click", "tab", "register");
    }

    private void switchToLoginTab() {
        isLoginTab = true;
        loginTv.setTextColor(getBaseContext().getResources().getColor(R.color.title_color));
        loginTv.setTextSize(18);
        loginTv.setTypeface(Typeface.DEFAULT_BOLD);
        registerTv.setTextColor(getBaseContext().getResources().getColor(R.color.color_666666));
        registerTv.setTextSize(14);
        registerTv.setTypeface(Typeface.DEFAULT);
        loginBottom.setVisibility(View.VISIBLE);
        registerBottom.setVisibility(View.INVISIBLE);
        loginInputLayout.setVisibility(View.VISIBLE);
        registerInputLayout.setVisibility(View.GONE);
        AnalyticsTracker.trackEventWithKeyValue(this, "login_register_tab_click", "tab", "login");
    }


    /**
     * The login send view's countdown is reset before the base teardown; the register send view is
     * not reset here.
     */
    @Override
    public void onDestroy() {
        if (verificationCodeSendView != null) {
            verificationCodeSendView.reset();
        }
        super.onDestroy();
    }

    /**
     * Reports a navigation bar when the real display size is larger than the size given to apps.
     * For example, real 1080x2340 against 1080x2208 leaves 132px of height, so it returns true.
     */
    public boolean hasNavigationBar() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        int realWidth = dm.widthPixels;
        int realHeight = dm.heightPixels;

        dm = new DisplayMetrics();
        display.getMetrics(dm);
        int displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;

        if (((realWidth - displayWidth) > 0) || ((realHeight - displayHeight) > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the system navigation_bar_height dimension only when the resource exists and
     * hasNavigationBar says a bar takes space; otherwise 0. buildThemeConfig converts this to dp
     * and subtracts it from its vertical offsets.
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resourceId > 0 && hasNavigationBar() ? resources.getDimensionPixelSize(resourceId) : 0;
        return height;
    }

    /**
     * 控制显示邀请码
     */
    public void updateInviteCodeVisibility() {
        boolean shouldShowInviteCode = AppConfig.isInviteEnabled() && TradeSettingsManager.getInstance().isShowTrade();
        if (shouldShowInviteCode) {
            inviteCodeLayout.setVisibility(View.VISIBLE);
            registerInviteCodeLayout.setVisibility(View.VISIBLE);
        } else {
            inviteCodeLayout.setVisibility(View.GONE);
            registerInviteCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by showProgressDialog and shared with dismissLoadingDialog, onPause and
     * onStop.
     */
    private Dialog loadingDialog;

    /**
     * 请求一键登录token，预取号结果无效时先显示加载框
     */
    public void requestOneLoginToken(Context mContext) {
        if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            showProgressDialog();
        }
        OneLoginHelper.with().requestToken(buildThemeConfig(THEME_DIALOG), new OneLoginListener(this, true, mPresenter));
    }


    /**
     * 构建一个OneLoginThemeConfig(主题样式)
     *
     * @param themeType 一键登录类型
     * @return OneLoginThemeConfig
     */
    private OneLoginThemeConfig buildThemeConfig(int themeType) {
        OneLoginThemeConfig.Builder builderXml = null;
        int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
        int displayHeight = this.getResources().getDisplayMetrics().heightPixels;
        Log.i(LOG_TAG, "display width:" + displayWidth + " height:" + displayHeight);
        int width = ScreenUtils.px2dp(LoginActivity.this, displayWidth);

        int navBarHeight = ScreenUtils.px2dp(LoginActivity.this, getNavigationBarHeight());
        switch (themeType) {
            case THEME_BOTTOM_DIALOG:
                builderXml = new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, width, 500, 0, 0, true, true)
                        .setAuthBGImgPath("bg_dialog")
                        .setNavigationBar(Color.BLACK, UserInterfaceStyle.UNSPECIFIED, false)
                        .setAuthNavLayout(R.color.main_tab_text_press, 49, true, false)
                        .setAuthNavTextView("一键登录", Color.WHITE, 17, false, "服务条款", Color.BLACK, 17)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        .setLogoImgView("gt_one_login_logo", 71, 71, false, 125 - navBarHeight, 0, 0)
                        .setSloganView(R.color.GOLColorGray, 10, 370 - navBarHeight, 0, 0)
                        .setNumberView(R.color.GOLColorNumberText, 24, 200 - navBarHeight, 0, 0)
                        .setSwitchView("其他方式登入", R.color.main_tab_text_press, 14, false, 249 - navBarHeight, 0, 0)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 310 - navBarHeight, 0, 0)
                        .setLogBtnTextView("一键登录", Color.WHITE, 18)
                        .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyUnCheckedToastText(false, "")
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 24, 24, 2)
                        .setPrivacyLayout(256, 0, 18, 0, true)
                        .setPrivacyClauseView(R.color.GOLColorGray, R.color.main_tab_text_press, 12)
                        .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录");
                break;
            case THEME_DIALOG:
                // A fixed 318x440 dialog. Its close icon is at x 280, near the right edge of that
                // 318 width, and the logo, number, login button and switch text stack in that
                // order from the top.
                builderXml = new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, 318, 440, 0, 0, false, true)
                        .setAuthBGImgPath("bg_dialog");
                // slogan设置
                builderXml.setSlogan(false);

                // 关闭按钮设置
                builderXml.setAuthNavReturnImgView("login_close", 16, 16, false, 280);
                // logo设置
                builderXml.setLogoImgView("gt_one_login_logo", 290, 96, false, 95 - navBarHeight, 0, 0);
                // 号码栏设置
                builderXml.setNumberView(R.color.GOLColorNumberText, 24, 158 - navBarHeight, 0, 0);
                // 切换按钮设置
                builderXml.setSwitchView("账号密码登录/注册", R.color.main_tab_text_press, 14, false, 280 - navBarHeight, 0, 0);
                // 登录按钮设置
                builderXml.setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 210 - navBarHeight, 0, 0);
                builderXml.setLogBtnTextView("本机号码一键登录", Color.WHITE, 18);
                // loading设置
                builderXml.setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12);

                // 协议设置
                builderXml.setPrivacyLayout(256, 0, 45, 0, true);
                // 协议勾选框设置
                builderXml.setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 24, 24, 2);
                // 协议条款文字设置
                builderXml.setPrivacyClauseView(R.color.GOLColorGray, R.color.main_tab_text_press, 12);
                // 协议条款字体设置
                builderXml.setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL));
                // The clause strings use the same privacy-statement URL as the in-app links, so
                // the SDK page and this screen open the same policy.
                builderXml.setPrivacyClauseTextStrings("我已阅读并同意", "隐私政策", NetConstants.PageUrls.privacyStatementUrl, "", "和", "", "", "并使用本机号码登录");
                // 协议条款加书名号
                builderXml.setPrivacyAddFrenchQuotes(true);
                // 协议晃动效果：水平
                builderXml.setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL);
                break;
            case THEME_FULL_SCREEN_SLOGAN:
                // Full-screen layout with a transparent status bar. Here the slogan carries the
                // app name and the login button and switch link use fixed offsets (290 and 250)
                // with no navigation-bar correction.
                builderXml = new OneLoginThemeConfig.Builder()
                        // 状态栏设置
                        .setStatusBar(Color.TRANSPARENT, UserInterfaceStyle.UNSPECIFIED, true)
                        // slogan设置
                        .setSlogan(true)
                        .setSloganText(this.getString(R.string.one_login_title, this.getString(R.string.app_name)))
                        .setSloganView(R.color.GOLColorNumberText, 26, 180 - navBarHeight, 0, 0)

                        // 返回按钮设置
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        // 登录按钮设置
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 290, 0, 0)
                        .setLogBtnTextView("一键登录", Color.WHITE, 18)
                        // loading设置
                        .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                        // 切换按钮设置
                        .setSwitchView("账号密码登入", R.color.color_1B48DD, 14, false, 250, 0, 0)
                        // 协议设置
                        .setPrivacyLayout(280, 400, 0, 0, true)
                        // 协议勾选框设置
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 9, 9, 2)
                        // 协议条款文字设置
                        .setPrivacyClauseView(Color.parseColor("#80838A"), Color.parseColor("#FFC800"), 12)
                        // 协议条款字体设置
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                        .setPrivacyClauseTextStrings("我已阅读并同意", "隐私政策", NetConstants.PageUrls.privacyStatementUrl, "", "和", "", "", "并使用本机号码登录")
                        // 协议条款加书名号
                        .setPrivacyAddFrenchQuotes(true)
                        // 协议晃动效果：水平
                        .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL);
                break;
            default:
                builderXml = new OneLoginThemeConfig.Builder()
                        .setLogBtnLoadingView("loading_icon", 20, 20, 12)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8);
                break;
        }
        // Every branch, the default included, assigns builderXml, so build() is never called on
        // null.
        return builderXml.build();
    }

    /**
     * 一键登录请求token的回调监听
     */
    public static class OneLoginListener extends AbstractOneLoginListener {
        /**
         * When true, onLoginButtonClick shows a notice above the agreement area while the privacy
         * box is unticked; requestOneLoginToken always passes true.
         */
        private final boolean needsPrivacyCheck;
        private ProgressDialog progressDialog;
        private WeakReference<Activity> authActivityRef;
        private WeakReference<RelativeLayout> popupLayoutRef;
        private final WeakReference<LoginActivity> loginActivityRef;
        private WeakReference<LoginPresenter> presenterRef;

        public OneLoginListener(LoginActivity activity, boolean needsPrivacyCheck, LoginPresenter presenter) {
            this.loginActivityRef = new WeakReference<>(activity);
            this.needsPrivacyCheck = needsPrivacyCheck;
            this.presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Runs on the "oneLogin" HandlerThread because onResult posts it there, so the SDK calls
         * and presenter.loginByPassword below run off the UI thread.
         */
        private void loginWithToken(String processId, String token, String authCode) {
            loginWithOneLogin(processId, token, authCode);
        }

        @Override
        public void onLoginLoading() {
            Log.d(LOG_TAG, "开始加载 loading");
            LoginActivity activity = loginActivityRef.get();
            Activity authActivity = authActivityRef.get();
        }

        /**
         * The progress dialog is closed as soon as any result arrives. With status 200, process_id
         * and token are required (getString throws if either is missing, which leads to the
         * failure path below). authcode is optional and defaults to "".
         */
        @Override
        public void onResult(JSONObject jsonObject) {
            LoginActivity activity = loginActivityRef.get();
            if (activity != null) {
                dismissLoadingFromActivity(activity);
            }
            try {
                int status = jsonObject.getInt("status");
                if (status == 200) {
                    String processId = jsonObject.getString("process_id");
                    String token = jsonObject.getString("token");
                    String authcode = jsonObject.optString("authcode");
                    if (activity != null) {
                        getOneLoginHandler(activity).post(() -> loginWithToken(processId, token, authcode));
                    }
                    return;
                } else {
                    String errorCode = jsonObject.getString("errorCode");
                    // For -20301 and -20302 it returns before dismissAuthActivity and leaves the
                    // auth page to the SDK. -20303 and every other code fall through to the close
                    // below.
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        onAuthCancelled();
                        Log.d(LOG_TAG, "用户点击返回键关闭了授权页面");
                        return;
                    } else if (errorCode.equals("-20303")) {
                        Log.d(LOG_TAG, "用户点击切换账号");
                    }
                    if (activity != null) {
                        Log.d(LOG_TAG, "取号失败:" + jsonObject.toString());
                    }
                }


            } catch (JSONException e) {
                if (activity != null) {
                    Log.d(LOG_TAG, "取号失败:" + jsonObject.toString());
                }
            }
            // Reached for any failed status other than the early returns, and for malformed JSON;
            // it ends by closing the SDK's auth page.
            onAuthCancelled();
            OneLoginHelper.with().dismissAuthActivity();
        }

        /**
         * 取消授权
         */
        private void onAuthCancelled() {
            LoginActivity activity = loginActivityRef.get();
        }

        /**
         * Stops the SDK spinner and closes its page before handing the carrier token, process id
         * and auth code to the presenter. The presenter then reports back through onLoginSuccess
         * or onOneLoginFailed.
         */
        private void loginWithOneLogin(String processId, String token, String authCode) {
            OneLoginHelper.with().stopLoading();
            OneLoginHelper.with().dismissAuthActivity();
            presenterRef.get().loginByPassword(processId, token, authCode);
        }


        @Override
        public void onPrivacyClick(String name, String url) {
            Log.d(LOG_TAG, "当前点击了隐私条款名为：" + name + "---地址为:" + url);
        }


        /**
         * Stores the auth page only while the login screen still exists, since onLoginButtonClick
         * later needs that page as the context for its notice.
         */
        @Override
        public void onAuthActivityCreate(Activity activity) {
            Log.d(LOG_TAG, "当前弹起授权页面:" + activity.getClass().getSimpleName());
            LoginActivity loginActivity = loginActivityRef.get();
            if (loginActivity != null) {
                dismissLoadingFromActivity(loginActivity);
                this.authActivityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
            super.onAuthActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            Log.d(LOG_TAG, "当前弹起授权Web页面:" + activity.getClass().getSimpleName());
        }


        /**
         * Only the privacy layout is kept, as the anchor that onLoginButtonClick uses to place its
         * notice; the SDK's other views are left as built by the theme config.
         */
        @Override
        public void onAuthActivityViewInit(TextView titleTextView,
                                           TextView sloganTextView,
                                           TextView numberTextView,
                                           TextView switchTextView,
                                           TextView loginBtnTextView,
                                           TextView privacyContentTextView,
                                           CheckBox privacyCheckBox,
                                           RelativeLayout privacyLayout,
                                           RelativeLayout loginBtnRelativeLayout,
                                           RelativeLayout sloganLayout,
                                           RelativeLayout switchLayout,
                                           LinearLayout navigationLayout,
                                           RelativeLayout numberLayout,
                                           RelativeLayout logoLayout,
                                           ImageView navigationReturnView,
                                           ImageView logIconView,
                                           LoadingImageView loadingView,
                                           GTGifView gtGifView,
                                           GTContainerWithLifecycle gtContainer,
                                           GTVideoView gtVideoView,
                                           ImageView authPageBackground,
                                           FrameLayout popupCheckboxLayout) {
            popupLayoutRef = new WeakReference<>(privacyLayout);
        }

        /**
         * Closing the auth page by its back button stops the spinner and dismisses the page; the
         * login screen stays open for manual login.
         */
        @Override
        public void onBackButtonClick() {
            OneLoginHelper.with().stopLoading();
            OneLoginHelper.with().dismissAuthActivity();
        }

        @Override
        public void onSwitchButtonClick() {
            super.onSwitchButtonClick();
        }

        @Override
        public void onRequestTokenSecurityPhone(String telecom) {
            super.onRequestTokenSecurityPhone(telecom);
        }

        /**
         * Does nothing extra when the box is ticked, so the SDK goes on with login. When it is
         * unticked, a notice appears above the privacy layout and two analytics events fire. Both
         * weak references must still hold a page and a layout, or the notice is skipped but the
         * events still fire.
         */
        @Override
        public void onLoginButtonClick() {
            Log.d(LOG_TAG, "当前点击了登录按钮");
            // 检测隐私栏选择状态
            boolean isPrivacyChecked = OneLoginHelper.with().isPrivacyChecked();
            if (needsPrivacyCheck) {
                if (!isPrivacyChecked) {
                    // 隐私栏未勾选时在协议上方弹出提示
                    RelativeLayout privacyLayout = popupLayoutRef.get();
                    Context authActivity = authActivityRef.get();
                    if (privacyLayout != null && authActivity != null) {
                        // On API 24 and later in multi-window mode, a toast replaces the popup, as
                        // logged on the next line.
                        if (Build.VERSION.SDK_INT >= 24 && ((Activity) privacyLayout.getContext()).isInMultiWindowMode()) {
                            Log.i(LOG_TAG, "popup is not work well inMultiWindowMode");
                            showPrivacyToast(authActivity);
                            return;
                        }
                        View popupView = LayoutInflater.from(authActivity).inflate(R.layout.layout_popup_toast, null);
                        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.setOutsideTouchable(true);
                        // The popup view is measured before it is shown, because its height is
                        // needed to place it above the anchor.
                        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        int popupHeight = popupView.getMeasuredHeight();
                        int[] location = new int[2];
                        privacyLayout.getLocationInWindow(location); // 获取协议布局的位置

                        // 横向位置（左边距）和纵向位置（协议布局上方）
                        int marginLeft = ScreenUtils.dp2px(authActivity, 8);
                        // Example: a layout at window position (40, 900) with a 120px popup gives
                        // x = 40 + 8dp and y = 780, so the popup's bottom meets the top of the
                        // layout.
                        int x = location[0] + marginLeft;
                        int y = location[1] - popupHeight;
                        popupWindow.showAtLocation(privacyLayout, Gravity.TOP | Gravity.START, x, y);
                    }
                    AnalyticsTracker.trackEvent(authActivity, "onelogin_btn_click");
                    AnalyticsTracker.trackEvent(authActivity, "first_login_msg_event");
                }
            }
        }

        private void showPrivacyToast(Context context) {
            Toast.makeText(context, "请同意服务条款", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPrivacyCheckBoxClick(boolean isChecked) {
            Log.d(LOG_TAG, "当前点击了CheckBox, CheckBox 选择状态:" + isChecked);
        }
    }

    /**
     * Creates the dialog once and reuses it, and only calls show when it is hidden, so repeated
     * token requests never stack dialogs.
     */
    private void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("");
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Static bridge so the static OneLoginListener can close the activity's private dialog through
     * a LoginActivity reference.
     */
    public static void dismissLoadingFromActivity(LoginActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final String LOG_TAG = "Geetest_OneLogin";
    /**
     * Theme ids accepted by buildThemeConfig; any other value takes its default branch.
     */
    public static final int THEME_BOTTOM_DIALOG = 0;
    public static final int THEME_DIALOG = 1;
    public static final int THEME_FULL_SCREEN_SLOGAN = 2;


    /**
     * Static accessors for private state, so code outside an instance can read or set the keyboard
     * flag and reach the "oneLogin" handler.
     */
    public static boolean setKeyboardShown(LoginActivity loginActivity, boolean z) {
        loginActivity.isKeyboardShown = z;
        return z;
    }

    public static boolean isKeyboardShown(LoginActivity loginActivity) {
        return loginActivity.isKeyboardShown;
    }

    public static Handler getOneLoginHandler(LoginActivity loginActivity) {
        return loginActivity.oneLoginHandler;
    }

    /**
     * Set in onCreate to a handler on the "oneLogin" HandlerThread; it stays null until then, so
     * getOneLoginHandler must not be used before onCreate has run.
     */
    private Handler oneLoginHandler;
}
