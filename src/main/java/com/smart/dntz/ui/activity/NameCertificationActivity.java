/*
 * Drives a real-name verification screen. The user enters a name, ID number, bank card, bank and
 * phone, requests an SMS code and submits. If existing verification data loads, the fields are
 * locked and submit sends an unbind instead. initData asks the presenter for existing data, and
 * the presenter answers through the BankCardView callbacks here. Those callbacks fill fields, show
 * notices and loading, and finish the screen with RESULT_OK on success. isRealNameBound picks
 * between bind and reset and decides whether leaving shows the stay-or-quit overlay, while bankId
 * must be set before a bind submit.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.di.component.DaggerNameCertificationComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.ui.dialog.BankSelectDialog;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.ShowRealNameSuccessDialog;
import com.smart.dntz.utils.PermissionUtils;
import com.smart.dntz.utils.ValidatorUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.smart.dntz.di.module.NameCertificationModule;

import app.mvp.contract.BankCardContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * startForResult and start build this same path string, so all three must stay equal.
 */
@Route(extras = 1, path = "/account/realname/authentication")
public class NameCertificationActivity extends BaseActivity<NameCertificationPresenter>
    implements BankCardContract.BankCardView {

  @BindView(R.id.tv_title)
  public TextView mTitleTv;
  @BindView(R.id.real_name_et)
  public EditText realNameEt;
  @BindView(R.id.identity_num_et)
  public EditText identityNumEt;
  @BindView(R.id.bank_name_tv)
  public TextView bankNameTv;
  @BindView(R.id.bank_card_num_et)
  public EditText bankCardNumEt;
  @BindView(R.id.phone_et)
  public EditText phoneEt;
  @BindView(R.id.sms_code_et)
  public EditText smsCodeEt;
  @BindView(R.id.tips_content_tv)
  public TextView tipsContentTv;
  @BindView(R.id.tips_title_tv)
  public TextView tipsTitleTv;
  @BindView(R.id.verification_code_send_view)
  public VerifyCodeSendView verificationCodeSendView;
  @BindView(R.id.submit_btn)
  public TextView submitBtn;
  @BindView(R.id.sms_code_layout)
  public View smsCodeLayout;
  @BindView(R.id.scrollView_root)
  public NestedScrollView scrollViewRoot;
  @BindView(R.id.real_name_float_layout)
  public RelativeLayout realNameFloatLayout;
  @BindView(R.id.scan_bank_card_iv)
  public TextView scanBankCardIv;
  @BindView(R.id.bind_card_tips_iv)
  public ImageView bindCardTipsIv;

  /**
   * Null until a bank comes from showVerifyResult, selectBank or showRealNameInfo;
   * validateAndSubmit refuses to submit while it is null.
   */
  private Integer bankId = null;
  /**
   * Created lazily on the first scan tap and reused afterwards.
   */
  private RxPermissions rxPermissions;
  /**
   * Cached bank list; null means not yet loaded, and showBankPicker then asks the presenter for it
   * instead of opening the dialog.
   */
  private ArrayList<BankBean> bankList;
  /**
   * False until showRealNameInfo runs, and showCardError sets it back to false. It decides whether
   * submit binds or resets, and whether back and the back icon show the stay-or-quit overlay.
   */
  private boolean isRealNameBound;

  /**
   * Filled by setupActivityComponent; most presenter calls here use this field, while the scan
   * callback goes through the base class's mPresenter.
   */
  @Inject
  public NameCertificationPresenter presenter;

  /**
   * Only a successful scan acts: the recognized number goes to the presenter for verification, and
   * showVerifyResult then fills the bank and card fields. Cancel, denial and failure leave the
   * form untouched.
   */
  private MLBcrCapture.Callback bcrCallback = new MLBcrCapture.Callback() {
    @Override
    public void onSuccess(MLBcrCaptureResult result) {
      Logger.d("bankcardResult received");
      mPresenter.verifyBankCard(result.getNumber());
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onFailure(int retCode, Bitmap bitmap) {

    }
  };

  @Override
  public void showBankList(List<BankBean> list) {
    // Copies the list so the cache no longer tracks the caller's list, then opens the picker at
    // once, since loading only starts from a picker tap in showBankPicker.
    bankList = new ArrayList<>(list);
    showBankDialog();
  }

  @Override
  public void showNotice(String notice) {
    // An empty or null notice hides both the title and the body of the tips block.
    if (TextUtils.isEmpty(notice)) {
      tipsTitleTv.setVisibility(View.GONE);
      tipsContentTv.setVisibility(View.GONE);
    } else {
      tipsTitleTv.setVisibility(View.VISIBLE);
      tipsContentTv.setVisibility(View.VISIBLE);
      tipsContentTv.setText(notice);
    }
  }

  @Override
  public void showBindSuccess() {

  }

  @Override
  public void showUnbindSuccess() {
    // When the current user's isFirstPay() is false, shows the reward dialog and reward toast;
    // otherwise shows a plain success toast. Either way the caller gets RESULT_OK and the screen
    // closes.
    if (!UserManager.getInstance().getUserInfo().isFirstPay()) {
      ShowRealNameSuccessDialog.start(NameCertificationActivity.this);
      ToastUtils.show("已实名认证,5元奖励已发放");
    } else {
      ToastUtils.show("实名认证绑定成功");
    }
    setResult(RESULT_OK);
      AnalyticsTracker.trackEvent(this, "realname_finish_event");
    finish();
  }

  @Override
  public void showVerifyResult(BankCardVerifyBean bean, String bankCardNumber) {
    // Fills the bank from the verified card so the user need not pick it; the bankId set here also
    // satisfies the submit check.
    bankId = bean.getBankId();
    bankNameTv.setText(bean.getBankName());
    bankCardNumEt.setText(bankCardNumber);
  }

  @Override
  public void showRealNameInfo(RealNameInfo realNameInfo) {
    isRealNameBound = true;
    realNameEt.setText(realNameInfo.getName());
    identityNumEt.setText(realNameInfo.getIdCardNum());
    bankCardNumEt.setText(realNameInfo.getBankCardNum());
    bankNameTv.setText(realNameInfo.getBankName());
    phoneEt.setText(realNameInfo.getBankMobile());

    // Locks every input and hides the SMS code, scan and card tips, because a loaded record can
    // only be shown and unbound. From now on submit goes to submitReset.
    phoneEt.setEnabled(false);
    realNameEt.setEnabled(false);
    identityNumEt.setEnabled(false);
    bankCardNumEt.setEnabled(false);
    bankNameTv.setEnabled(false);
    bankId = realNameInfo.getBankId();

    smsCodeLayout.setVisibility(View.GONE);
    scanBankCardIv.setVisibility(View.GONE);
    bindCardTipsIv.setVisibility(View.GONE);
    submitBtn.setText(R.string.real_name_unbind);

  }

  @Override
  public void showCardError(String msg) {
    // Clears the bound flag so submit returns to the bind path and leaving shows the overlay
    // again.
    isRealNameBound = Boolean.FALSE;
  }

  @Override
  public void showEmpty() {
    // Resets the code countdown started in sendVerificationCode so the user can request a code
    // again.
    verificationCodeSendView.reset();
  }

  @Override
  public void showLoading() {
    // Hides the form behind the loading indicator; hideLoading reverses both steps.
    scrollViewRoot.setVisibility(View.GONE);
    showLoadingRes(R.string.waiting, true);
  }

  @Override
  public void showSubmitStart() {
    // Reached after a reset submit; sets RESULT_OK for a caller that opened the screen through
    // startForResult.
    ToastUtils.show("实名认证解绑成功");
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void hideLoading() {
    scrollViewRoot.setVisibility(View.VISIBLE);
    dismissLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void onBackPressed() {
    // Until bound, back does not leave. It shows the overlay instead, whose give-up button
    // finishes the screen and whose continue button hides the overlay.
    if (!isRealNameBound) {
      //需要提示弹窗
      realNameFloatLayout.setVisibility(View.VISIBLE);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The requestCode comes back to the caller's result handler; RESULT_OK is set on bind success
   * and on unbind success.
   */
  public static void startForResult(Activity activity, int requestCode) {
    ARouter.getInstance().build("/account/realname/authentication").navigation(activity, requestCode);
  }

  public static void start() {
    ARouter.getInstance().build("/account/realname/authentication").navigation();
  }

  /**
   * Used only when bound; it submits without checking any field.
   */
  private void submitReset() {
    presenter.submitCardInfo();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mTitleTv.setText(R.string.certification);
    // If a record exists, showRealNameInfo switches the screen into the locked unbind mode.
    presenter.loadRealNameInfo();
    verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
    verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
      AnalyticsTracker.trackEvent(this, "realname_visit_event");
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Fills the injected presenter field; presenter calls elsewhere rely on this having run.
    DaggerNameCertificationComponent.builder()
        .appComponent(appComponent)
        .nameCertificationModule(new NameCertificationModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarMode(this, true);
    return R.layout.activity_name_certification;
  }

  @Override
  public void onDestroy() {
    // Resets the countdown view before the base teardown runs.
    verificationCodeSendView.reset();
    super.onDestroy();
  }

  @OnClick({
      R.id.scan_bank_card_iv, R.id.iv_back, R.id.verification_code_send_view, R.id.submit_btn,
      R.id.bank_name_tv, R.id.give_up_btn, R.id.continue_btn
  })
  public void onViewClicked(View view) {
    // The generated binding routes clicks here. Submit and the back icon branch on
    // isRealNameBound, matching onBackPressed.
    switch (view.getId()) {
      case R.id.scan_bank_card_iv:
          scanBankCard();
          AnalyticsTracker.trackEvent(this, "realname_scan_bank_card_click");
        break;
      case R.id.verification_code_send_view:
          sendVerificationCode();
          AnalyticsTracker.trackEvent(this, "first_realname_msg_event");
          AnalyticsTracker.trackEvent(this, "realname_send_code_click");
        break;
      case R.id.submit_btn:
        if (!isRealNameBound) {
          validateAndSubmit();
            AnalyticsTracker.trackEvent(this, "first_realname_event");
            AnalyticsTracker.trackEventWithKeyValue(this, "realname_commit_click","type","first");
        } else {
          submitReset();
            AnalyticsTracker.trackEventWithKeyValue(this, "realname_commit_click","type","reset");
        }
        break;
      case R.id.bank_name_tv:
          showBankPicker();
          AnalyticsTracker.trackEvent(this, "realname_bank_name_click");
        break;
      case R.id.give_up_btn:
        finish();

          AnalyticsTracker.trackEvent(this, "realname_back_click");
        break;
      case R.id.continue_btn:
        realNameFloatLayout.setVisibility(View.GONE);
          AnalyticsTracker.trackEvent(this, "realname_continue_click");
        break;
      case R.id.iv_back:
        if (!isRealNameBound) {
          realNameFloatLayout.setVisibility(View.VISIBLE);
        } else {
          finish();
        }
          AnalyticsTracker.trackEvent(this, "realname_back_click");
        break;
      default:
        break;
    }
  }

  private void scanBankCard() {

    // Each flag holds whatever lacksPermission returns for that permission. The chain below shows
    // the one explanation dialog that matches which checks returned true, and none when both are
    // false. The permission request after it runs in every case.
    boolean hasCameraPermission =
        PermissionUtils.lacksPermission(this, Manifest.permission.CAMERA);
    boolean hasStoragePermission =
        PermissionUtils.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    if (hasCameraPermission && hasStoragePermission) {

      InformPermissionDialog.show(
          getSupportFragmentManager(), "相机/读取手机存储使用权限说明:",
          "用于扫码银行卡,读取本地银行卡图片场景");
    } else if (hasCameraPermission) {

      InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:",
          "用于扫码银行卡场景");
    } else if (hasStoragePermission) {

      InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:",
          "用于读取本地银行卡图片场景");
    }

    if (rxPermissions == null) {
      rxPermissions = new RxPermissions(this);
    }

    // requestEachCombined emits one combined Permission for both, and it is granted only when both
    // are granted.
    rxPermissions
        .requestEachCombined(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        .subscribe(permission -> onPermissionResult(permission));
  }

  private void onPermissionResult(Permission permission) throws Exception {
    // Closes the explanation dialog opened before the request, whatever the outcome.
    InformPermissionDialog.close();
    Logger.d(permission.toString());
    if (permission.granted) {
      startBcrCapture(bcrCallback);
    } else if (!permission.shouldShowRequestPermissionRationale) {
      ConfirmCancelDialog dialog = ConfirmCancelDialog
          .newInstance(
              getString(R.string.tips),
              getString(R.string.permission_setting_prompt, "「存储」"),
              getString(R.string.permission_setting_open),
              getString(R.string.cancel));
      dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
        @Override
        public void onConfirm() {
          AppUtils.openAppSettings(NameCertificationActivity.this);
        }

        @Override
        public void onCancel() {

        }
      });
      dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }
  }

  private void startBcrCapture(MLBcrCapture.Callback callback) {
    //获取初始化的配置

    MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory()
        .setOrientation(0) //设置识别界面默认方向
        .create();
    // captureFrame opens the capture screen, and its outcome arrives through the callback passed
    // in, bcrCallback.
    MLBcrCapture bcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
    bcrCapture.captureFrame(this, callback); //开启银行卡识别
  }

  private void showBankPicker() {
    // The first tap loads the list, and showBankList caches it and opens the dialog. Later taps
    // reuse the cache without reloading.
    if (bankList == null) {
      presenter.loadBankList();
    } else {
      showBankDialog();
    }
  }

  private void showBankDialog() {
    BankSelectDialog.showBankSelectDialog(getSupportFragmentManager(), bankList, bankBean -> {
      selectBank(bankBean);
    });
  }


  private void selectBank(BankBean bean) {
    // A manual choice overwrites any bank set earlier by a scan or by loaded data.
    bankId = bean.getBankId();
    bankNameTv.setText(bean.getBankName());
  }

  private void sendVerificationCode() {
    // Only checks that name, ID and card are non-empty, not their format; validateAndSubmit checks
    // formats at submit time.
    String realName = realNameEt.getText().toString().trim();
    String identityNum = identityNumEt.getText().toString().trim();
    String bankCardNum = bankCardNumEt.getText().toString().trim();
    // 首先判断姓名身份证号银行卡
    if (TextUtils.isEmpty(realName)) {
      ToastUtils.showRes(R.string.input_real_name_hint);
      return;
    }
    if (TextUtils.isEmpty(identityNum)) {
      ToastUtils.showRes(R.string.input_identity_number_hint);
      return;
    }

    if (TextUtils.isEmpty(bankCardNum)) {
      ToastUtils.showRes(R.string.input_bank_card_num_hint);
      return;
    }
    // Focus and keyboard move to the code field before the phone is checked, so they appear even
    // when the phone check then fails.
    smsCodeEt.requestFocus();
    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(smsCodeEt, InputMethodManager.SHOW_IMPLICIT);

    String phone = phoneEt.getText().toString().trim();
    if (isPhoneValid(phone)) {
      // The countdown starts as soon as the request is made, without waiting for its result;
      // showEmpty resets it.
      presenter.fetchResetState();
      verificationCodeSendView.startCountDown();
    }
  }

  private void validateAndSubmit() {
    // 首先判断验证码
    String verifyCode = smsCodeEt.getText().toString().trim();
    if (TextUtils.isEmpty(verifyCode)) {
      ToastUtils.showRes(R.string.hint_please_input_verification_code);
      return;
    }
    String realName = realNameEt.getText().toString().trim();
    // 判断姓名
    if (TextUtils.isEmpty(realName)) {
      ToastUtils.showRes(R.string.input_real_name_hint);
      return;
    }
    // 判断身份证号
    String identityNum = identityNumEt.getText().toString().trim();
    if (TextUtils.isEmpty(identityNum)) {
      ToastUtils.showRes(R.string.input_identity_number_hint);
      return;
    }
    // checkIdCard returns null when the number passes and otherwise the message to show;
    // checkPhone and checkBankCard below follow the same contract.
    String tips = ValidatorUtils.checkIdCard(identityNum);
    if (tips != null) {
      ToastUtils.show(tips);
      return;
    }

    // 判断手机号
    String phone = phoneEt.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showRes(R.string.hint_please_input_phone_number);
      return;
    }
    tips = ValidatorUtils.checkPhone(phone);
    if (tips != null) {
      ToastUtils.show(tips);
      return;
    }

    // 判断银行卡号
    String bankCardNum = bankCardNumEt.getText().toString().trim();
    if (TextUtils.isEmpty(bankCardNum)) {
      ToastUtils.showRes(R.string.input_bank_card_num_hint);
      return;
    }

    tips = ValidatorUtils.checkBankCard(bankCardNum);
    if (tips != null) {
      ToastUtils.show(tips);
      return;
    }

    // Checked last, so a missing bank is reported only after every text field passes.
    if (bankId == null) {
      ToastUtils.showRes(R.string.select_bank_hint);
      return;
    }

    // The bank id and the code are passed as separate arguments rather than inside the info
    // object.
    RealNameInfo info = new RealNameInfo();
    info.setBankMobile(phone);
    info.setName(realName);
    info.setIdCardNum(identityNum);
    info.setBankCardNum(bankCardNum);

    presenter.submitRealName(info, bankId, verifyCode);
  }

  /**
   * Used when requesting a code. It checks with PhoneUtils.isMobileNumber, a different check from
   * the ValidatorUtils.checkPhone used on submit.
   */
  private boolean isPhoneValid(String phone) {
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
}
