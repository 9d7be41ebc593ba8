/*
 * Runs the balance-withdrawal screen. It shows the balance, takes an amount, lists the user's
 * payout accounts (Alipay account or bank card, taken from real-name info) and submits the
 * withdrawal through the presenter. The presenter calls back into the view methods.
 * showChannelList and showRealNameInfo only store their data, and showBankCards then reads both
 * fields, so it must run after them. A text watcher on the amount field updates the total, the
 * confirm button and the fee request. Confirm and the check-code dialog both go through
 * doWithdraw, which checks the amount locally before submitting. The customer-service icon swaps
 * to an unread version on resume and on new-message events.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.constant.WithdrawType;
import com.smart.dntz.di.component.DaggerWithdrawComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.adapter.WithdrawCardAdapter;
import com.smart.dntz.ui.dialog.DescriptionDialog;
import com.smart.dntz.ui.dialog.WithdrawCheckCodeDialog;
import com.smart.dntz.ui.dialog.WithdrawRetainDialog;
import com.smart.dntz.utils.AmountFormatter;

import com.smart.dntz.di.module.WithdrawModule;

import com.smart.dntz.event.NewMessageEvent;

import app.mvp.contract.WithdrawContract;

import com.smart.dntz.utils.DecimalInputFilter;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(extras = 1, path = "/account/withdraw")
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.WithdrawView {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_right)
    public TextView mRightTv;
    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;
    @BindView(R.id.et_cash_withdrawal_amount)
    public EditText mCashWithdrawalAmountEt;
    @BindView(R.id.tv_not_withdraw_temporarily)
    public TextView mNotWithdrawTemporarilyTv;
    @BindView(R.id.tv_check_reason)
    public TextView mCheckReasonTv;
    @BindView(R.id.rv_bank_card)
    public RecyclerView mBankCardRv;
    @BindView(R.id.csl_add_bank_card)
    public ConstraintLayout mAddBankCardCsl;
    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;
    @BindView(R.id.tv_withdraw_tips)
    public TextView mWithdrawTipsTv;
    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;
    @BindView(R.id.tv_service_charge)
    public TextView mServiceChargeTv;
    @BindView(R.id.tv_confirm_withdrawal)
    public TextView mConfirmWithdrawalTv;
    @BindView(R.id.withdraw_card_layout)
    public ConstraintLayout withdrawCardLayout;
    @BindView(R.id.real_name_layout)
    public ConstraintLayout realNameLayout;

    /**
     * Filled by the Dagger injection in setupActivityComponent; updateWithdrawPreview calls
     * through this field, while other methods use mPresenter from BaseActivity.
     */
    @Inject
    public WithdrawPresenter presenter;

    private WithdrawCardAdapter cardAdapter;
    /**
     * Set only by showUserBalance; while it is still null, doWithdraw rejects every amount with
     * the exceeded-amount toast.
     */
    private BigDecimal fetchableAmount;
    /**
     * Held until tv_check_reason is tapped, then passed to DescriptionDialog; stays null if
     * showCheckReason was never called.
     */
    private String checkReason;
    /**
     * Both icons get their bounds in initData, because setCompoundDrawables draws a drawable only
     * at the bounds it already has.
     */
    private Drawable serviceIcon;
    private Drawable serviceUnreadIcon;
    /**
     * Written by showChannelList and read by showBankCards and the add-card click; the beans in it
     * are changed in place when card numbers are attached.
     */
    private List<WithdrawChannelBean> channelList;
    private RealNameInfo realNameInfo;

    /**
     * Passed to NameCertificationActivity and matched in onActivityResult so a successful add-card
     * result reloads the withdraw info.
     */
    private static final int addCardRequestCode = 101;

    @Override
    public void showMessage(@NonNull String message) {
    }

    public static void start() {
        ARouter.getInstance().build("/account/withdraw").navigation();
    }


    /**
     * compareTo ignores scale, so "0", "0.00" and unparsable text (parsed as zero) all disable
     * confirm. The fee request sends the selected channel's pay-way type, or null when no card is
     * selected.
     */
    private void updateWithdrawPreview(BigDecimal amount, WithdrawChannelBean channelBean) {
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            mConfirmWithdrawalTv.setEnabled(false);
        } else {
            mConfirmWithdrawalTv.setEnabled(true);
        }
        presenter.onAmountChanged(amount, channelBean == null ? null : channelBean.getPayWayType());
    }

    private void setupAmountWatcher() {
        mCashWithdrawalAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field is re-parsed on every edit, so pasted or deleted text gives the
                // same result as typing.
                BigDecimal amount = parseInputAmount();
                mTotalAmountTv.setText(AmountFormatter.format(amount));
                WithdrawChannelBean channelBean = getSelectedCard();
                updateWithdrawPreview(amount, channelBean);
            }
        });
        // Runs after the listener is attached, so afterTextChanged fires once on the empty field:
        // the total shows zero, confirm is disabled and a first fee request goes out.
        mCashWithdrawalAmountEt.setText(null);
    }

    /**
     * Reads the cached user; with no user logged in the analytics value is "false".
     */
    private boolean hasFirstPay() {
        UserBean userBean = UserManager.getInstance().getUserInfo();
        if (userBean != null) {
            return userBean.isFirstPay();
        }
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        serviceIcon = getResources().getDrawable(R.mipmap.icon_service);
        serviceIcon.setBounds(0, 0, serviceIcon.getMinimumWidth(), serviceIcon.getMinimumHeight());
        serviceUnreadIcon = getResources().getDrawable(R.mipmap.icon_service_unread);
        serviceUnreadIcon.setBounds(0, 0, serviceUnreadIcon.getMinimumWidth(), serviceUnreadIcon.getMinimumHeight());
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        mTitleTv.setText(getString(R.string.balance_withdrawal));
        // Input is capped at 10 characters and further limited by DecimalInputFilter before the
        // watcher ever parses it.
        mCashWithdrawalAmountEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalInputFilter(6, 2)});
        mBankCardRv.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new WithdrawCardAdapter(this);
        mBankCardRv.setAdapter(cardAdapter);

        mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
        mCheckReasonTv.setVisibility(View.GONE);
        // Fills the fee label before any server data arrives; the presenter replaces it later
        // through the same method.
        showServiceCharge(null);

        // The request starts before the watcher is attached, so the initial setText(null) adds a
        // separate fee request on top of this load.
        presenter.loadWithdrawInfo();
        setupAmountWatcher();

        AnalyticsTracker.trackEventWithKeyValue(this, "withdraw_visit_event", "hasFirstPay", hasFirstPay() ? "true" : "false");
        AnalyticsTracker.trackEvent(this, "first_withdraw_visit_event");
    }


    /**
     * Anything BigDecimal rejects, such as "" or a lone ".", becomes zero. For example, "12.5"
     * gives 12.5 and "" gives 0, so callers treat bad text as nothing entered.
     */
    private BigDecimal parseInputAmount() {
        try {
            return new BigDecimal(mCashWithdrawalAmountEt.getText().toString());
        } catch (Exception ignored) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns null when the adapter is missing or empty, or when its selection is -1;
     * showBankCards sets the selection to 0 only when at least one card was listed.
     */
    @Nullable
    private WithdrawChannelBean getSelectedCard() {
        if (cardAdapter == null || cardAdapter.getItemCount() == 0) {
            return null;
        }
        if (cardAdapter.getSelectedPosition() == -1) {
            return null;
        }
        return cardAdapter.getItem(cardAdapter.getSelectedPosition());
    }

    /**
     * Checks run in order: a card with a number, amount at most fetchableAmount, at least the
     * channel's lower limit, at most its upper limit. The first failing check shows a toast and
     * stops. With fetchable 100 and amount 150, compareTo returns 1 and the exceeded toast shows.
     * With lower limit 10 and amount 5, the lowest-limit toast names the channel or a fallback
     * label. A zero amount is not checked here; the button's enabled state covers it.
     */
    private void doWithdraw(String code) {
        BigDecimal amount = parseInputAmount();
        WithdrawChannelBean selected = getSelectedCard();
        if (selected == null || TextUtils.isEmpty(selected.getCardNo())) {
            ToastUtils.show("请先完善身份信息");
            // Only a missing card disables the button; limit failures leave it enabled so the user
            // can edit the amount.
            mConfirmWithdrawalTv.setEnabled(false);
            return;
        }
        if (fetchableAmount == null || amount.compareTo(fetchableAmount) > 0) {
            ToastUtils.show(getString(R.string.withdrawal_amount__exceeded));
            return;
        }
        if (selected.getLowerLimit() != null && selected.getLowerLimit().compareTo(amount) > 0) {
            ToastUtils.show(getString(R.string.withdraw_amount_lowest_limit, TextUtils.isEmpty(selected.getName()) ? "该通道" : selected.getName(), selected.getLowerLimit().toPlainString()));
            return;
        }
        if (selected.getUpperLimit() != null && selected.getUpperLimit().compareTo(amount) < 0) {
            ToastUtils.show(getString(R.string.withdraw_amount_highest_limit, TextUtils.isEmpty(selected.getName()) ? "该通道" : selected.getName(), selected.getUpperLimit().toPlainString()));
            return;
        }
        // The code is "" from the confirm button. The check-code dialog passes its code back
        // through this method, so every check above runs again with the current field value.
        mPresenter.submitWithdraw(amount, selected.getPayWayType(), code);
    }

    private void onCheckCodeConfirmed(String code) {
        doWithdraw(code);
    }

    @Override
    public void showWarmPrompt(String text) {
        // The tag and the tip text are shown or hidden together; null and "" both hide them.
        if (TextUtils.isEmpty(text)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mWithdrawTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setText(text);
        }
    }

    private void refreshServiceIcon() {
        // Any nonzero unread count for the current Udesk token switches to the unread icon.
        int count = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(this,
                UdeskSDKManager.getInstance().getSdkToken(this));
        if (count == 0) {
            mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        } else {
            mRightTv.setCompoundDrawables(null, null, serviceUnreadIcon, null);
        }
    }


    @Override
    public void showLoading() {
        // The button stays disabled while the presenter works, so it cannot be tapped again until
        // hideLoading.
        showLoadingRes(R.string.waiting, false);
        mConfirmWithdrawalTv.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        // Re-enables the button by the same nonzero rule as updateWithdrawPreview, so an empty
        // field stays disabled after loading.
        mConfirmWithdrawalTv.setEnabled(parseInputAmount().compareTo(BigDecimal.ZERO) != 0);
    }

    @Override
    public void showUserBalance(UserBalanceBean balance) {
        // Held amount = total minus fetchable. With total 120 and fetchable 100 the difference is
        // 20: it is shown as not yet withdrawable and the reason link appears. Zero or a negative
        // difference hides both.
        fetchableAmount = balance.getAmountFetchable();
        mCashWithdrawalAmountEt.setHint(getString(R.string.withdrawal_amount, AmountFormatter.format(fetchableAmount)));

        BigDecimal amount = balance.getAmount();
        BigDecimal markAmount = amount.subtract(fetchableAmount);
        if (markAmount.compareTo(BigDecimal.ZERO) > 0) {
            mNotWithdrawTemporarilyTv.setVisibility(View.VISIBLE);
            mCheckReasonTv.setVisibility(View.VISIBLE);
            mNotWithdrawTemporarilyTv.setText(getString(R.string.not_withdraw_cash_temporarily, AmountFormatter.format(markAmount)));
        } else {
            mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
            mCheckReasonTv.setVisibility(View.GONE);
        }
        mAccountBalanceTv.setText(AmountFormatter.format(amount));
    }

    @Override
    public void showCheckReason(String reason) {
        // Only stored here; the reason is displayed when tv_check_reason is tapped.
        checkReason = reason;

    }

    @Override
    public void showCheckCodeDialog() {
        WithdrawCheckCodeDialog dialog = new WithdrawCheckCodeDialog();
        dialog.show(getSupportFragmentManager(), "WithdrawCheckCodeDialog");
        // The listener sends the entered code to onCheckCodeConfirmed and from there into
        // doWithdraw.
        dialog.setCodeInputListener(this::onCheckCodeConfirmed);
    }

    @Override
    public void resetAfterWithdraw() {
        // Reloads the balance and lists; clearing the field fires the watcher, which resets the
        // total to zero and disables confirm.
        mPresenter.loadWithdrawInfo();
        mCashWithdrawalAmountEt.setText("");
    }

    @Override
    public void showRetainDialog(String tip) {
        WithdrawRetainDialog dialog = new WithdrawRetainDialog();
        // The tip is displayed through the static show call on the dialog class.
        WithdrawRetainDialog.show(tip, getSupportFragmentManager());
    }

    @Override
    public void onWithdrawSuccess() {
        ToastUtils.show(getString(R.string.withdrawal_success));
        finish();
    }

    @Override
    public void showServiceCharge(BigDecimal serviceChargeAmount) {
        mServiceChargeTv.setText(getString(R.string.withdraw_service_charge, AmountFormatter.format(serviceChargeAmount)));
    }

    @Override
    public void showChannelList(List<WithdrawChannelBean> channelList) {
        this.channelList = channelList;
    }

    @Override
    public void showRealNameInfo(RealNameInfo info) {
        this.realNameInfo = info;
    }

    /**
     * realNameInfo null means the info has not arrived, so nothing changes. An empty channel list
     * shows a not-supported toast. A signed user gets the card list; otherwise the real-name and
     * add-card layouts are shown.
     */
    @Override
    public void showBankCards() {
        if (realNameInfo == null) {
            return;
        }
        if (channelList == null || channelList.isEmpty()) {
            ToastUtils.show(getString(R.string.withdrawal_is_not_supported));
            return;
        }
        if (realNameInfo.isSign()) {
            realNameLayout.setVisibility(View.GONE);
            withdrawCardLayout.setVisibility(View.VISIBLE);
            // Only channels for which the user has an account number are listed
            List<WithdrawChannelBean> cardList = new ArrayList<>();
            for (WithdrawChannelBean channelBean : channelList) {
                // Each channel takes its account from real-name info: the Alipay account for
                // ALIPAY, the bank card number for UNIONPAY; other channel types are dropped. With
                // channels [ALIPAY, UNIONPAY], no Alipay account and a bank card, only UNIONPAY is
                // listed.
                if (channelBean.getChannelType() == WithdrawType.ALIPAY) {
                    String cardNo = realNameInfo.getAlipayAccount();
                    if (!TextUtils.isEmpty(cardNo)) {
                        channelBean.setCardNo(cardNo);
                        cardList.add(channelBean);
                    }
                } else if (channelBean.getChannelType() == WithdrawType.UNIONPAY) {
                    String cardNo = realNameInfo.getBankCardNum();
                    // The bank name is copied even when no card number exists, but the channel is
                    // listed only with a card number.
                    if (!TextUtils.isEmpty(realNameInfo.getBankName())) {
                        channelBean.setBankName(realNameInfo.getBankName());
                    }
                    if (!TextUtils.isEmpty(cardNo)) {
                        channelBean.setCardNo(cardNo);
                        cardList.add(channelBean);
                    }
                }
            }
            cardAdapter.setData(cardList);
            cardAdapter.notifyDataSetChanged();
            // Preselecting position 0 lets getSelectedCard return a card without a tap; an empty
            // list leaves no selection, so doWithdraw shows its missing-info toast.
            if (!cardList.isEmpty()) {
                cardAdapter.setSelectedPosition(0);
            }
            mBankCardRv.setVisibility(View.VISIBLE);
            mAddBankCardCsl.setVisibility(View.GONE);
        } else {
            realNameLayout.setVisibility(View.VISIBLE);
            withdrawCardLayout.setVisibility(View.GONE);
            mBankCardRv.setVisibility(View.GONE);
            mAddBankCardCsl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the add-card request reloads the data; cancelled results and other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == addCardRequestCode) {
            mPresenter.loadWithdrawInfo();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built around this activity as the view, so the injected presenter reports
        // back to this screen.
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    /**
     * Delivered on the main thread because the handler changes the title bar icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        refreshServiceIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count can change while the screen is hidden, so it is read again each time it
        // comes back.
        refreshServiceIcon();
    }

    @OnClick({R.id.tv_right, R.id.tv_check_reason, R.id.tv_confirm_withdrawal,
            R.id.iv_back, R.id.tv_all_withdrawal, R.id.csl_add_bank_card, R.id.invite_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                AnalyticsTracker.trackEvent(this, "withdraw_back_click");
                break;
            case R.id.tv_right:
                ServiceActivity.launch();
                AnalyticsTracker.trackEvent(this, "withdraw_service_click");
                break;
            case R.id.tv_check_reason:
                // isFastClick skips the dialog and its event on rapid repeated taps.
                if (!AppUtils.isFastClick()) {
                    DescriptionDialog.showWithContent(checkReason, getSupportFragmentManager());
                    AnalyticsTracker.trackEvent(this, "withdraw_reason_click");
                }
                break;
            case R.id.tv_confirm_withdrawal:
                // The analytics events fire even when doWithdraw rejects the amount.
                doWithdraw("");
                AnalyticsTracker.trackEvent(this, "withdraw_now_click");
                AnalyticsTracker.trackEvent(this, "first_withdraw_event");
                break;
            case R.id.tv_all_withdrawal:
                // Setting the text fires the watcher, which updates the total and the fee; the
                // cursor is then moved to the end.
                mCashWithdrawalAmountEt.setText(AmountFormatter.format(fetchableAmount));
                mCashWithdrawalAmountEt.setSelection(mCashWithdrawalAmountEt.getText().length());
                AnalyticsTracker.trackEvent(this, "withdraw_all_click");
                break;
            case R.id.csl_add_bank_card:
                // Only a first channel of type UNIONPAY opens certification; otherwise the tap
                // does nothing.
                if (channelList != null && !channelList.isEmpty()) {
                    WithdrawChannelBean channelBean = channelList.get(0);
                    if (channelBean.getChannelType() == WithdrawType.UNIONPAY) {
                        NameCertificationActivity.startForResult(this, addCardRequestCode);
                        AnalyticsTracker.trackEvent(this, "withdraw_add_card_click");
                    }
                }
                break;
            case R.id.invite_view:
                AgentWebActivity.launch(NetConstants.PageUrls.inviteHomeUrl, null);
                break;
        }
    }

}
