/*
 * Drives the recharge screen, where the user picks a payment channel and an amount, the choice is
 * checked against the channel's limits, and the presenter is asked to create the recharge.
 * Presenter callbacks fill the channel and amount lists and set flags such as whether a payee
 * confirmation dialog or a web page title is shown. They finally hand back a result whose type
 * picks an in-app page, an external app, a rich-text page or a WeChat mini program. The selected
 * amount is shared state, updated by amount taps, custom entry and channel changes, and it feeds
 * the total label and the channel adapter's point rate. After a result arrives, the next onResume
 * reloads recharge eligibility once, while users not reported as first pay get a once-a-day tips
 * banner with a countdown and a retention overlay on back.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.base.widget.decoration.GridSpacingItemDecoration;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.WechatAppletBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.RechargeComponentImpl;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.ui.adapter.PayChannelAdapter;
import com.smart.dntz.ui.adapter.RechargeAmountAdapter;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.dntz.ui.dialog.RechargePayeeDialog;
import com.smart.dntz.utils.AmountFormatter;
import cn.calmebex.base.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.smart.dntz.utils.AppConfig;

import app.mvp.contract.RechargeContract;

import com.smart.dntz.event.NewMessageEvent;

import com.smart.dntz.di.module.RechargeModule;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under the same path that navigateToRecharge builds, so the two strings
 * must match.
 */
@Route(path = "/account/recharge", extras = 1)
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.RechargeView {

    @BindView(R.id.recharge_activity_tips)
    public RelativeLayout mRechargeActivityTips;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.rv_recharge_amount)
    public RecyclerView mRechargeAmountRv;
    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;
    @BindView(R.id.tv_recharge_tips)
    public TextView mRechargeTipsTv;
    @BindView(R.id.rv_payment)
    public RecyclerView mPaymentRv;
    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;

    @BindView(R.id.recharge_rule_tv)
    public TextView mRechargeRuleTv;

    @BindView(R.id.tv_countdown)
    public TextView mCountdownTv;
    @BindView(R.id.tv_immediate_payment)
    public TextView mImmediatePaymentTv;
    @BindView(R.id.csl_recharge_float)
    public ConstraintLayout mRechargeFloatCsl;

    @BindView(R.id.csl_rule_float)
    public ConstraintLayout mRechargeRuleFloatCsl;

    @BindView(R.id.service_iv)
    public ImageView serviceIv;
    @BindView(R.id.service_tips_iv)
    public TextView serviceTipsIv;

    /**
     * Amount grid adapter; its last item is the custom-amount slot when the selected channel
     * allows editing.
     */
    private RechargeAmountAdapter rechargeAmountAdapter;
    private PayChannelAdapter payChannelAdapter;
    /**
     * Zero value appended to a channel's amount list to mark the custom-entry item; contains and
     * remove match it with BigDecimal.equals, which is scale-sensitive, so a zero written as 0.00
     * would not count as this item.
     */
    private BigDecimal customAmount = new BigDecimal(0);
    /**
     * Amount currently chosen; read by submitRecharge and analytics, and zero means nothing
     * chosen, which blocks submission.
     */
    private BigDecimal selectedAmount = new BigDecimal(0);
    private BigDecimal minAmount = new BigDecimal(10);
    private Disposable countdownDisposable;
    /**
     * Filled by showError and passed to RealNameTipsDialog in showWithdrawFee.
     */
    private String realName;
    /**
     * Filled by showWithdrawInfo and shown in the payee confirmation dialog.
     */
    private String payeeName;
    private boolean payeeDialogEnabled = false; //是否需要弹窗
    /**
     * Set by showPayOrder; decides whether the rich-text payment page shows a title.
     */
    private boolean showAgentWebTitle = false;
    private String payTip;
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    /**
     * Set when a recharge result arrives so that the next onResume reloads eligibility exactly
     * once.
     */
    private boolean pendingPayResult = false;
    /**
     * Holds the dialog from showSubmitting so hideLoading2 can dismiss it; null until the first
     * showSubmitting call.
     */
    private LoadingDialog loadingDialog;

    /**
     * Filled by the Dagger component in setupActivityComponent; initData loads through this field,
     * while the other presenter calls here go through the base class's mPresenter.
     */
    @Inject
    public RechargePresenter presenter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar mode and returns the layout resource for this screen.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_recharge;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into RechargeModule as the view,
        // then injects the presenter field.
        RechargeComponentImpl
                .builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mTitleTv.setText(getString(R.string.recharge));
        // 初始化充值金额列表
        mRechargeAmountRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column amount grid with 12dp gaps in both directions; nested scrolling is turned
        // off for both lists.
        mRechargeAmountRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(12), DensityUtils.dp2px(12), false));
        mRechargeAmountRv.setNestedScrollingEnabled(false);
        rechargeAmountAdapter = new RechargeAmountAdapter(this);
        mRechargeAmountRv.setAdapter(rechargeAmountAdapter);

        // 初始化支付渠道列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPaymentRv.setLayoutManager(layoutManager);
        mPaymentRv.setNestedScrollingEnabled(false);
        payChannelAdapter = new PayChannelAdapter(this);
        mPaymentRv.setAdapter(payChannelAdapter);

        // Listeners are attached before the loads start, so the adapters report taps to this
        // activity as soon as data arrives.
        bindChannelCallbacks();
        presenter.loadRechargeInfo();
        presenter.loadWxProgramId();

        // 处理活动提示的显示
        if (isFirstPay2()) {
            // First-pay users get neither the rule link nor the tips; everyone else gets the rule
            // link and, at most once per day, the tips banner with its countdown.
            mRechargeRuleTv.setVisibility(View.GONE);
            mRechargeActivityTips.setVisibility(View.GONE);
        } else {
            mRechargeRuleTv.setVisibility(View.VISIBLE);
            showActivityTipsIfNeeded();
        }
        AnalyticsTracker.trackEvent(this, "recharge_visit_event");

    }

    /**
     * Refreshes the service icon's unread state whenever a new-message event is posted, delivered
     * on the main thread so the ImageView can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        refreshServiceIcon();
    }




    /**
     * Today's date as an eight-digit yyyyMMdd string is compared with the one saved in
     * preferences; on a mismatch the banner and countdown start and today's string is saved, so
     * later visits that same day keep the banner hidden.
     */
    private void showActivityTipsIfNeeded() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String now = simpleDateFormat.format(new Date());
        String rechargeDialogShowTime = SpUtils.getString("key_recharge_dialog_show_time", "");

        if (!now.equals(rechargeDialogShowTime)) {
            // 显示活动提示并开始倒计时
            mRechargeActivityTips.setVisibility(View.VISIBLE);
            startCountdown();
            SpUtils.putString("key_recharge_dialog_show_time", now);
        } else {
            mRechargeActivityTips.setVisibility(View.GONE);
        }
    }

    private void startCountdown() {
        // Guard keeps a second call from starting a parallel timer while one is still live.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return; // 已有倒计时在运行
        }

        long totalSeconds = 3600; // 1小时 = 3600秒
        // Emits 0, 1, 2 and so on once per second with no initial delay, on the io scheduler and
        // observed on the main thread so updateCountdown can set text; errors only print a stack
        // trace.
        countdownDisposable = Observable.intervalRange(0, totalSeconds * 1000, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateCountdown,
                        RechargeActivity::printError
                );
    }

    /**
     * Turns the tick count into milliseconds left from 3,600,000: after 5 ticks the label gets
     * DateUtils.formatDuration(3,595,000).
     */
    private void updateCountdown(Long elapsed) throws Exception {
        long totalSeconds = 3600 * 1000; // 1小时，单位毫秒
        long remaining = totalSeconds - (elapsed * 1000);
        mCountdownTv.setText(DateUtils.formatDuration(remaining));

    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Routes preset taps, custom-amount edits and channel taps to the handlers that keep
     * selectedAmount and the total label in step.
     */
    private void bindChannelCallbacks() {
        rechargeAmountAdapter.setOnItemClickListener(this::onAmountSelected);
        rechargeAmountAdapter.setListener(this::onCustomAmountSet);
        payChannelAdapter.setOnItemClickListener(this::onPayChannelSelected);
    }

    /**
     * Null user info counts as not first pay, so a missing user sees the tips, the rule link and
     * the retention overlay.
     */
    private boolean isFirstPay2() {
        UserBean userInfo = UserManager.getInstance().getUserInfo();
        return userInfo != null && userInfo.isFirstPay();
    }

    /**
     * Reads the tapped amount, shows it as the total and passes it to the channel adapter for its
     * point rate.
     */
    private void onAmountSelected(int position) {
        selectedAmount = rechargeAmountAdapter.getItem(position);
        mTotalAmountTv.setText(AmountFormatter.format(selectedAmount));
        payChannelAdapter.setPointRate(selectedAmount);

        // 如果不是自定义金额，隐藏键盘
        if (rechargeAmountAdapter.isCustomAmountEnabled() &&
                position != rechargeAmountAdapter.getItemCount() - 1) {
            // The keyboard is hidden only when the custom slot exists and the tap was on another
            // item, since the custom slot is appended at the end of the list.
            AppUtils.hideKeyboard(this, getCurrentFocus());
        }
    }

    /**
     * Same update as a preset tap, driven by the adapter's custom-amount listener, without
     * touching the keyboard.
     */
    private void onCustomAmountSet(BigDecimal amount) {
        selectedAmount = amount;
        mTotalAmountTv.setText(AmountFormatter.format(selectedAmount));
        payChannelAdapter.setPointRate(selectedAmount);
    }


    /**
     * Switches the amount grid to the tapped channel: finds the default amount's index, adds or
     * removes the custom slot, reselects the default and refreshes the total and point rate.
     */
    private void onPayChannelSelected(int position) {
        PayChannelBean channel = payChannelAdapter.getItem(position);
        List<BigDecimal> newAmounts = channel.getPayAmountList();
        int defaultPosition = 0;
        // compareTo ignores scale, so a default of 100.00 matches a list entry of 100; with no
        // match or no default, index 0 is used. Example: amounts [50, 100, 200] with default 100
        // give index 1, found before the custom slot is appended.
        if (newAmounts != null && channel.getDefaultAmount() != null) {
            for (int i = 0; i < newAmounts.size(); i++) {
                if (newAmounts.get(i).compareTo(channel.getDefaultAmount()) == 0) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        // 更新金额列表
        rechargeAmountAdapter.setCustomAmountEnabled(channel.isUpdateAmount());
        // Editable channels get the zero custom slot at the end, with a new list created when the
        // channel has none; the list returned by the channel is changed directly.
        if (channel.isUpdateAmount()) {
            if (newAmounts == null) {
                newAmounts = new ArrayList<>();
            }
            if (!newAmounts.contains(customAmount)) {
                newAmounts.add(customAmount); // 自定义金额项
            }
        } else {
            // For fixed channels the custom slot is taken out again, so switching away from an
            // editable channel does not leave it in the grid.
            if (newAmounts.contains(customAmount)) {
                newAmounts.remove(customAmount);
            }
        }

        rechargeAmountAdapter.setData(newAmounts);
        rechargeAmountAdapter.setSelectedPosition(defaultPosition);
        rechargeAmountAdapter.notifyDataSetChanged();

        // 更新选中金额和总额
        selectedAmount = rechargeAmountAdapter.getItem(defaultPosition);
        // When the list holds only the custom slot, the amount picked above is the zero value,
        // which submitRecharge rejects until an amount is entered.
        mTotalAmountTv.setText(AmountFormatter.format(selectedAmount));
        payChannelAdapter.setPointRate(selectedAmount);
        // 埋点
        AnalyticsTracker.trackEventWithKeyValue(this,
                "recharge_channel_change",
                "channel", channel.getName());
    }


    /**
     * Single handler for every tap target; most cases also log an analytics event naming the
     * button and action.
     */
    @OnClick({R.id.iv_back, R.id.iv_recharge_float, R.id.tv_get_away, R.id.service_iv,
            R.id.tv_immediate_payment, R.id.recharge_rule_tv, R.id.rule_close_iv, R.id.rule_tips_tv,
            R.id.rule_tips_close_iv, R.id.service_tips_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back icon: first-pay users leave, everyone else sees the retention overlay
                // instead.
                if (isFirstPay2()) {
                    finish();
                } else {
                    mRechargeFloatCsl.setVisibility(View.VISIBLE);
                }
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_back_click", "type", "icon");
                break;
            case R.id.service_iv:
            case R.id.service_tips_iv:
                ServiceActivity.launch();
                AnalyticsTracker.trackEvent(this, "recharge_service_click");
                break;
            // Continue on the retention overlay hides it and goes straight to the same submission
            // path as the pay button.
            case R.id.iv_recharge_float:
                mRechargeFloatCsl.setVisibility(View.GONE);
                submitRecharge();
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_retain_click", "btn", "continue");
                break;
            case R.id.tv_get_away:
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_retain_click", "btn", "giveup");
                finish();
                break;
            case R.id.tv_immediate_payment:
                submitRecharge();
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_now_click", "amount", selectedAmount.toString());
                break;
            case R.id.recharge_rule_tv:
                //充值规则
                mRechargeRuleFloatCsl.setVisibility(View.VISIBLE);
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_rule_click", "type", "open");
                break;
            case R.id.rule_close_iv:
                //关闭充值规则
                mRechargeRuleFloatCsl.setVisibility(View.GONE);
                AnalyticsTracker.trackEventWithKeyValue(this, "recharge_rule_click", "type", "close");
                break;
            case R.id.rule_tips_tv:
            case R.id.rule_tips_close_iv:
                //关闭提示
                mRechargeActivityTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks run in order: an amount must be chosen, a channel must be selected, and the amount
     * must lie within the channel's limits, both ends inclusive; the first failure shows a toast
     * and stops. Example: lower limit 10 and amount 5 give the lowest-limit toast with "10"; a
     * null limit skips that check.
     */
    private void submitRecharge() {
        if (selectedAmount == null ||
                selectedAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show(getString(R.string.please_select_recharge_amount));
            return;
        }

        int checkedPos = payChannelAdapter.getSelectedPosition();
        if (checkedPos == -1) {
            ToastUtils.show(getString(R.string.please_select_payment_method));
            return;
        }

        PayChannelBean channel = payChannelAdapter.getItem(checkedPos);
        // 检查金额下限
        if (channel.getLowerLimit() != null &&
                selectedAmount.compareTo(channel.getLowerLimit()) < 0) {
            // When the channel has no name, the toast uses the fallback channel text instead.
            ToastUtils.show(getString(R.string.recharge_amount_lowest_limit,
                    TextUtils.isEmpty(channel.getName()) ? "该通道" : channel.getName(),
                    channel.getLowerLimit().toPlainString()));
            return;
        }

        // 检查金额上限
        if (channel.getUpperLimit() != null &&
                selectedAmount.compareTo(channel.getUpperLimit()) > 0) {
            ToastUtils.show(getString(R.string.recharge_amount_highest_limit,
                    TextUtils.isEmpty(channel.getName()) ? "该通道" : channel.getName(),
                    channel.getUpperLimit().toPlainString()));
            return;
        }


        // The flag comes from showRechargeInfo; when on, the request is sent only after the user
        // confirms, otherwise at once.
        if (payeeDialogEnabled) {
            // 显示充值确认对话框
            RechargePayeeDialog.show(
                    getSupportFragmentManager(),
                    selectedAmount.toPlainString(),
                    channel.getPayee(),
                    payeeName,
                    new RechargePayeeDialog.OnConfirmListener() {
                        // selectedAmount is read when the user confirms, not when the dialog
                        // opened, since the listener reads the field.
                        @Override
                        public void onConfirm() {
                            // 用户确认后提交充值请求
                            mPresenter.recharge(selectedAmount, channel.getPayWayType());
                        }
                    }
            );
        } else {
            // 直接提交充值请求
            mPresenter.recharge(selectedAmount, channel.getPayWayType());
        }

    }

    /**
     * Asks Udesk for the unread count of the current connection using the SDK's token; zero shows
     * the plain service icon, any other count the unread icon.
     */
    private void refreshServiceIcon() {

        int connectUnReadMsgCount = UdeskSDKManager.getInstance()
                .getCurrentConnectUnReadMsgCount(this, UdeskSDKManager.getInstance()
                        .getSdkToken(this));

        if (connectUnReadMsgCount == 0) {
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recharge_service));
        } else {
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_service_unread));
        }

    }

    @Override
    public void onBackPressed() {
        // For users not reported as first pay, a press closes a visible tips banner, otherwise it
        // opens the retention overlay, and this method does not leave the screen; the event is
        // logged in every case.
        if (isFirstPay2()) {
            super.onBackPressed();
        } else {
            if (mRechargeActivityTips.getVisibility() == View.VISIBLE) {
                mRechargeActivityTips.setVisibility(View.GONE);
            } else {
                mRechargeFloatCsl.setVisibility(View.VISIBLE);
            }
        }
        AnalyticsTracker.trackEventWithKeyValue(this, "recharge_back_click", "type", "phone");
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume after a recharge result triggers one eligibility reload; clearing the
        // flag keeps later resumes from repeating it.
        if (pendingPayResult) {
            mPresenter.loadRechargeEligibility();
            pendingPayResult = false;
        }
        refreshServiceIcon();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭倒计时
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            // Stops the timer so the interval no longer updates views of a destroyed activity.
            countdownDisposable.dispose();
        }
    }

    /**
     * Opens this screen through the router path declared on the class.
     */
    public static void navigateToRecharge() {
        ARouter.getInstance().build("/account/recharge").navigation();
    }


    @Override
    public void showPayChannels(List<PayChannelBean> data) {
        payChannelAdapter.setData(data);
        // Selecting the first channel in code also loads its amounts into the grid; an empty list
        // leaves the selection and grid untouched.
        if (data.size() > 0) {
            payChannelAdapter.setSelectedPosition(0);
            onPayChannelSelected(0);
        }
    }

    @Override
    public void showRechargeInfo(String data) {
        // Only the exact string "true" enables the payee confirmation; null or any other text
        // disables it.
        if (data != null && data.equals("true")) {
            payeeDialogEnabled = true;
        } else {
            payeeDialogEnabled = false;
        }
    }

    @Override
    public void showRechargeAmounts(List<RechargeAmountBean> data) {
        rechargeAmountAdapter.setRechargeBeans(data);
    }

    @Override
    public void showWithdrawInfo(String data) {
        payeeName = data;
    }

    @Override
    public void showError(String realname) {
        realName = realname;
    }

    /**
     * Shows the real-name tip with the name stored by showError, so that value is null unless
     * showError ran before.
     */
    @Override
    public void showWithdrawFee(BigDecimal amount, String name) {
        RealNameTipsDialog.show(realName, amount.toPlainString(), name, getSupportFragmentManager());
    }

    @Override
    public void showRechargeFee(BigDecimal amount, String name) {
        BankUnavailableDialog.show(getSupportFragmentManager(), amount.toPlainString(), name);
    }

    @Override
    public void showGoToAlipayDialog() {
        GoToAlipayAppDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showServiceTips(Boolean show) {
        // The hint label comes with the active service icon; hiding the hint puts back the plain
        // icon.
        if (show) {
            serviceTipsIv.setVisibility(View.VISIBLE);
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recharge_service_active));
            AnalyticsTracker.trackEvent(this, "recharge_service_pop_show_event");
        } else {
            serviceTipsIv.setVisibility(View.GONE);
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recharge_service));
        }
    }

    @Override
    public void showRechargeError(String payTipStr) {
        payTip = payTipStr;

    }

    @Override
    public void showWithdrawError(String payTipStr) {
        // Empty or null text hides both the prompt tag and the tips text; otherwise both are shown
        // with the text.
        if (TextUtils.isEmpty(payTipStr)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mRechargeTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setText(payTipStr);
        }


    }

    @Override
    public void showPayOrder(String data) {
        // Same rule as showRechargeInfo: only "true" turns on the title for the rich-text payment
        // page.
        if (!TextUtils.isEmpty(data) && data.equals("true")) {
            showAgentWebTitle = true;
        } else {
            showAgentWebTitle = false;
        }
    }

    /**
     * Logs the first-recharge event only for a logged-in user whose info no longer reports first
     * pay.
     */
    @Override
    public void resetForm() {
        if (UserManager.getInstance().isLogin()) {
            if (!UserManager.getInstance().getUserInfo().isFirstPay()) {
                AnalyticsTracker.trackEvent(this, "first_recharge_event");
            }
        }
    }

    @Override
    public void showLoading() {
        // The pay button is disabled while loading so it cannot start a second request;
        // hideLoading enables it again.
        showLoadingRes(R.string.waiting, false);
        mImmediatePaymentTv.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        mImmediatePaymentTv.setEnabled(true);
    }

    @Override
    public void hideLoading2() {
        // Dismisses the dialog opened by showSubmitting; before any submission it does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();

        }
    }

    @Override
    public void showMessage(@NonNull String url) {
    }

    @Override
    public void showSubmitting() {
        // 创建 loading Dialog
        loadingDialog = new LoadingDialog();
        // Each call creates a new non-cancelable dialog and replaces the stored reference, so
        // hideLoading2 closes only the latest one.
        loadingDialog.setCancelable(false);
        // 显示对话框
        loadingDialog.show(getSupportFragmentManager(), "SafeLoadingDialog");
    }

    /**
     * Asks whether payment finished; both answers report the order id to the presenter, and only
     * "completed" also closes the screen.
     */
    private void showPaymentConfirmDialog(long RechargeId) {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                getString(R.string.recharge_prompt),
                getString(R.string.have_you_completed_payment),
                getString(R.string.payment_completed),
                getString(R.string.payment_unfinished)
        );

        dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mPresenter.confirmOrder(RechargeId);
                finish();
            }

            @Override
            public void onCancel() {
                mPresenter.confirmOrder(RechargeId);
            }
        });

        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }


    @Override
    public void showRechargeResult(RechargeResultBean result) {

        // Set before the type check, so even an unsupported result causes an eligibility reload on
        // the next resume.
        pendingPayResult = true;
        PayResultType type = result.getPayResultType();
        long orderId = result.getFlowId();
        if (type == null) {
            ToastUtils.show(getString(R.string.not_supported_payment_method));
            return;
        }
        // Each supported type opens its payment target and shows the confirmation dialog; a null
        // or unknown type, or applet data that parses to null, only shows the unsupported-method
        // toast.
        switch (type) {
            case REDIRECT_URL:
                AgentWebActivity.launch(result.getResult(), null);
                showPaymentConfirmDialog(orderId);
                break;
            case EXT_BROWSER:
                // Passes the result URL in a VIEW intent to whichever app handles that URI, then
                // shows the confirmation dialog for when the user comes back.
                Intent i = new Intent();
                i.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(result.getResult());
                i.setData(uri);
                startActivity(i);
                showPaymentConfirmDialog(orderId);
                break;
            case RICH_TEXT:
                // The result is a page name placed under recharge_html/, opened with the title
                // flag set by showPayOrder.
                AgentWebActivity.launchBrowser("recharge_html/" + result.getResult(), showAgentWebTitle, null);
                showPaymentConfirmDialog(orderId);
                break;
            case WECHAT_APPLET:
                String rechargeResultStr = result.getResult();
                Gson gson = new Gson();
                // The result string is JSON parsed by Gson into the applet bean; the confirmation
                // dialog is shown before WeChat is launched.
                WechatAppletBean wechatAppletBean = gson.fromJson(rechargeResultStr, new TypeToken<WechatAppletBean>() {
                }.getType());
                if (wechatAppletBean != null) {
                    showPaymentConfirmDialog(orderId);
                    launchWechatMiniProgram(this, wechatAppletBean);
                } else {
                    ToastUtils.show(getString(R.string.not_supported_payment_method));
                }
                break;
            default:
                ToastUtils.show(getString(R.string.not_supported_payment_method));
        }

    }


    @Override
    public void showCountdown(String countdown, int pos) {
        List<PayChannelBean> channels = payChannelAdapter.getData();
        if (channels == null || channels.isEmpty()) {
            return;
        }

        PayChannelBean payChannelBean = channels.get(pos);

        // Replaces the channel's amount text with the countdown and clears its preset amounts, so
        // a later onPayChannelSelected for it has no presets to show.
        payChannelBean.setAmountList(countdown);
        payChannelBean.setPayAmountList(null);

    }

    /**
     * Registers the WeChat API with the app id, then asks WeChat to open the mini program whose
     * original id is AppConfig.programId at its index page, passing order id and amount as query
     * parameters. Example: order A1 and amount 100.50 give
     * pages/index/index?orderid=A1&amount=100.50.
     */
    private void launchWechatMiniProgram(Context context, WechatAppletBean appletBean) {
        StringBuilder builder = new StringBuilder();
        // 1. 创建 IWXAPI 实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        // 2. 注册 AppID 到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 3. 构造小程序拉起请求
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始 ID
        req.userName = AppConfig.programId;

        // 构造传递参数
        String ordNo = appletBean.getOrderid();
        BigDecimal amount = appletBean.getAmount();

        builder.setLength(0);
        // toPlainString avoids exponent notation, so an amount held as 1E+2 is sent as 100.
        req.path = builder.append("pages/index/index?orderid=").append(ordNo).append("&amount=").append(amount.toPlainString()).toString();

        // 0 为正式版
        req.miniprogramType = 0;

        // 4. 发起拉起请求
        api.sendReq(req);
    }
}
