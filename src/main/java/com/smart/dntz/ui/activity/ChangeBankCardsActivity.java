/*
 * Runs the bank-card change screen and chains a recharge after it. initData reads the amount and
 * pay way from the intent, wires the form and asks the presenter for the real-name info; the
 * presenter answers through the WalletView methods below. Submitting validates card, phone, bank
 * and code, writes card and phone into the saved RealNameInfo and asks for the change.
 * showAddBankSuccess then starts the recharge, showRechargeResult opens the payment page and keeps
 * its flow id, and onResume syncs that flow once the user comes back.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.contract.WalletContract;

import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.DaggerChangeBankCardComponent;
import com.smart.dntz.di.module.ChangeBankCardModule;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.ui.dialog.BankSelectDialog;
import com.smart.dntz.utils.ValidatorUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Changes the bank card of a real-name account, then recharges the amount the user started with.
 * The name and id number come from the saved real-name info; only the card, bank and phone change.
 */
public class ChangeBankCardsActivity extends BaseActivity<ChangeBankCardPresenter>
    implements WalletContract.WalletView {

  /**
   * Intent extra keys shared by start and initData; both values travel as strings and reach the
   * presenter's recharge call unchanged.
   */
  private static final String KEY_AMOUNT = "key_recharge_amount";
  private static final String KEY_PAY_WAY_TYPE = "key_recharge_payway_type";

  @Inject
  public ChangeBankCardPresenter presenter;

  private TextView tvName;
  private TextView tvBankName;
  private EditText etBankCard;
  private EditText etBankPhone;
  private EditText etCheckCode;
  private TextView tvNotice;

  private String amount;
  private String payWayType;
  /**
   * Null until showRealNameInfo accepts a signed record; submit does nothing while it is null, and
   * this same object is edited and sent on submit.
   */
  private RealNameInfo realNameInfo;
  /**
   * Integer so that null can mean no bank chosen; set by the picker or by a card lookup, cleared
   * by showCardError.
   */
  private Integer bankId;
  /**
   * Null means the list has not been loaded, which makes showBankPicker fetch it first.
   */
  private ArrayList<BankBean> bankList;
  /** Flow id of a recharge opened outside this screen, synced when the user comes back. */
  private Long pendingFlowId;

  public static void start(Context context, String amount, String payWayType) {
    Intent intent = new Intent(context, ChangeBankCardsActivity.class);
    intent.putExtra(KEY_AMOUNT, amount);
    intent.putExtra(KEY_PAY_WAY_TYPE, payWayType);
    // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start a new activity.
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void launch(Context context, String amount, String payWayType) {
    start(context, amount, payWayType);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerChangeBankCardComponent.builder()
        .appComponent(appComponent)
        .changeBankCardModule(new ChangeBankCardModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarMode(this, true);
    return R.layout.activity_change_bank_cards;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    amount = getIntent().getStringExtra(KEY_AMOUNT);
    payWayType = getIntent().getStringExtra(KEY_PAY_WAY_TYPE);
    tvName = findViewById(R.id.tv_name);
    tvBankName = findViewById(R.id.tv_bank_name);
    etBankCard = findViewById(R.id.et_bank_card);
    etBankPhone = findViewById(R.id.et_bank_phone);
    etCheckCode = findViewById(R.id.et_check_code);
    tvNotice = findViewById(R.id.tv_notice);

    findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    tvBankName.setOnClickListener(v -> showBankPicker());
    findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCheckCode());
    findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    // The bank of a typed card number is looked up once the field loses focus.
    etBankCard.setOnFocusChangeListener((v, hasFocus) -> {
      String cardNo = etBankCard.getText().toString().trim();
      if (!hasFocus && !TextUtils.isEmpty(cardNo)) {
        presenter.verifyBankCard(cardNo);
      }
    });
    // Real-name info is fetched on each launch; submit has no effect until it arrives.
    presenter.loadRealNameInfo();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The id is cleared after one sync, so a later resume does not sync the same flow again.
    if (pendingFlowId != null) {
      presenter.syncRecharge(pendingFlowId);
      pendingFlowId = null;
    }
  }

  private void showBankPicker() {
    // The first tap only loads the list; showBankList then caches it and calls back here, so the
    // dialog opens once the data arrives.
    if (bankList == null) {
      presenter.loadBankList();
    } else {
      BankSelectDialog.showBankSelectDialog(getSupportFragmentManager(), bankList, bankBean -> {
        bankId = bankBean.getBankId();
        tvBankName.setText(bankBean.getBankName());
      });
    }
  }

  private void sendCheckCode() {
    // The code request goes out only for a phone that passes checkPhone; a failure shows its
    // message and stops.
    String tips = ValidatorUtils.checkPhone(etBankPhone.getText().toString().trim());
    if (tips != null) {
      ToastUtils.show(tips);
      return;
    }
    presenter.sendCheckCode();
  }

  private void submit() {
    if (realNameInfo == null) {
      return;
    }
    String bankCardNum = etBankCard.getText().toString().trim();
    // Checks run in the order card, phone, bank, code, and only the first failure is shown.
    String tips = ValidatorUtils.checkBankCard(bankCardNum);
    if (tips == null) {
      tips = ValidatorUtils.checkPhone(etBankPhone.getText().toString().trim());
    }
    if (tips != null) {
      ToastUtils.show(tips);
      return;
    }
    if (bankId == null) {
      ToastUtils.showRes(R.string.select_bank_hint);
      return;
    }
    String checkCode = etCheckCode.getText().toString().trim();
    if (TextUtils.isEmpty(checkCode)) {
      ToastUtils.showRes(R.string.hint_please_input_verification_code);
      return;
    }
    // Card and phone are written into the shared real-name object before the call, so they stay on
    // it even if the change fails.
    realNameInfo.setBankCardNum(bankCardNum);
    realNameInfo.setBankMobile(etBankPhone.getText().toString().trim());
    presenter.changeBankCard(realNameInfo, bankId, checkCode);
  }

  @Override
  public void showNotice(String notice) {
    if (tvNotice != null) {
      tvNotice.setVisibility(View.VISIBLE);
      tvNotice.setText(notice);
    }
  }

  @Override
  public void showRealNameInfo(RealNameInfo real) {
    // Without a verified name there is no card to change: the full real-name form takes over.
    if (!real.isSign()) {
      NameCertificationActivity.start();
      finish();
      return;
    }
    realNameInfo = real;
    if (tvName != null) {
      tvName.setText(real.getName());
    }
  }

  @Override
  public void showVerifyResult(BankCardVerifyBean cardBean, String bankCardNo) {
    // A lookup result overrides any bank picked by hand.
    bankId = cardBean.getBankId();
    tvBankName.setText(cardBean.getBankName());
  }

  @Override
  public void showCardError(String cardError) {
    // A rejected card clears the bank, so submit asks for a new choice before it goes on.
    bankId = null;
    tvBankName.setText(null);
    if (!TextUtils.isEmpty(cardError)) {
      ToastUtils.show(cardError);
    }
  }

  @Override
  public void showBankList(List<BankBean> list) {
    // Copied into a new ArrayList, so the cache does not follow later changes to the presenter's
    // list.
    bankList = new ArrayList<>(list);
    showBankPicker();
  }

  @Override
  public void showLoading() {
    showLoadingRes(R.string.waiting, true);
  }

  @Override
  public void showLoadingDialog() {
    showLoadingRes(R.string.waiting, false);
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }

  /** The card is changed; the recharge the user started goes on with it. */
  @Override
  public void showAddBankSuccess() {
    presenter.recharge(amount, payWayType);
  }

  @Override
  public void showRechargeResult(RechargeResultBean rechargeResult) {
    PayResultType type = rechargeResult.getPayResultType();
    // Each supported type opens the payment differently: an in-app web view for a URL, a local
    // recharge_html page named by the result, or an external browser.
    if (type == PayResultType.REDIRECT_URL) {
      AgentWebActivity.launch(rechargeResult.getResult(), null);
    } else if (type == PayResultType.RICH_TEXT) {
      AgentWebActivity.launchBrowser("recharge_html/" + rechargeResult.getResult(), false, null);
    } else if (type == PayResultType.EXT_BROWSER) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rechargeResult.getResult())));
    } else {
      ToastUtils.show(getString(R.string.not_supported_payment_method));
      // An unsupported type returns before pendingFlowId is set, so nothing is synced on resume.
      return;
    }
    pendingFlowId = rechargeResult.getFlowId();
  }

  @Override
  public void resetForm() {
    // Only the check code is cleared; card, phone and bank stay filled for a retry.
    etCheckCode.setText(null);
  }

  @Override
  public void showRefresh() {
    finish();
  }
}
