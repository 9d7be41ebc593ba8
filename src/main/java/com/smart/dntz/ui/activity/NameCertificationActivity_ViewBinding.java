/*
 * Binds the activity's layout to its public fields and click handler in ButterKnife style. The
 * constructor finds each view by id in the source view and stores it into the activity. It gives
 * seven clickable views a debouncing listener that forwards to onViewClicked, and keeps those
 * seven here. unbind uses them to remove the listeners, then nulls every field it set; a second
 * unbind throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class NameCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings that were already released.
   */
  private NameCertificationActivity target;
  private View viewBankName;
  private View viewVerificationCode;
  private View viewSubmit;
  private View viewScanBankCard;
  /**
   * The back, give-up and continue views have no activity field, so these references are the only
   * handle unbind has on them.
   */
  private View viewBack;
  private View viewGiveUp;
  private View viewContinue;

  @UiThread
  public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCertificationActivity_ViewBinding(final NameCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.identityNumEt = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'identityNumEt'", EditText.class);
    // Clickable views are found first and cast separately, so the same view can be stored in a
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    viewBankName = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click that
    // arrives before the previous click's posted reset runs is dropped, so a double tap does not
    // fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
    target.tipsContentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContentTv'", TextView.class);
    target.tipsTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_title_tv, "field 'tipsTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View field, so no cast is needed.
    target.smsCodeLayout = Utils.findRequiredView(source, R.id.sms_code_layout, "field 'smsCodeLayout'");
    target.scrollViewRoot = Utils.findRequiredViewAsType(source, R.id.scrollView_root, "field 'scrollViewRoot'", NestedScrollView.class);
    target.realNameFloatLayout = Utils.findRequiredViewAsType(source, R.id.real_name_float_layout, "field 'realNameFloatLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_bank_card_iv, "field 'scanBankCardIv' and method 'onViewClicked'");
    target.scanBankCardIv = Utils.castView(view, R.id.scan_bank_card_iv, "field 'scanBankCardIv'", TextView.class);
    viewScanBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bindCardTipsIv = Utils.findRequiredViewAsType(source, R.id.bind_card_tips_iv, "field 'bindCardTipsIv'", ImageView.class);
    // Listener-only binding: the back icon has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up_btn, "method 'onViewClicked'");
    viewGiveUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
    viewContinue = view;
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
    NameCertificationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected even if the activity object lives on.
    target.mTitleTv = null;
    target.realNameEt = null;
    target.identityNumEt = null;
    target.bankNameTv = null;
    target.bankCardNumEt = null;
    target.phoneEt = null;
    target.smsCodeEt = null;
    target.tipsContentTv = null;
    target.tipsTitleTv = null;
    target.verificationCodeSendView = null;
    target.submitBtn = null;
    target.smsCodeLayout = null;
    target.scrollViewRoot = null;
    target.realNameFloatLayout = null;
    target.scanBankCardIv = null;
    target.bindCardTipsIv = null;

    // Listeners are removed so the views no longer refer back to the activity through their click
    // handlers.
    viewBankName.setOnClickListener(null);
    viewBankName = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewScanBankCard.setOnClickListener(null);
    viewScanBankCard = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
