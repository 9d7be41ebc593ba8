/*
 * Shows a prompt for identity verification, with an optional reward message. show stores a reward
 * text, a recharge amount and a pay-way type in the arguments. initViews shows the reward when it
 * is not empty and keeps the other two in fields for the click handler. Confirming dismisses the
 * prompt, opens ChangeBankCardsActivity with those two values and records two analytics events,
 * while closing only dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;

public class RealNameTipsDialog extends BaseDialogFragment {

    /**
     * Argument keys for the three strings written by show.
     */
    private static final String KEY_REAL_NAME_REWARD = "key_real_name_reward";
    private static final String KEY_RECHARGE_AMOUNT = "key_recharge_amount";
    private static final String KEY_RECHARGE_PAYWAY_TYPE = "key_recharge_paywaytype";

    @BindView(R.id.real_name_reward_tips_tv)
    public TextView realNameRewardTipsTv;

    /**
     * Filled in initViews and handed on by the confirm click.
     */
    private String rechargeAmount;
    private String payWayType;

    public static void show(String realNameReward, String rechargeAmount, String payWayType, FragmentManager fragmentManager) {
        RealNameTipsDialog dialog = new RealNameTipsDialog();
        Bundle args = new Bundle();
        args.putString(KEY_REAL_NAME_REWARD, realNameReward);
        args.putString(KEY_RECHARGE_AMOUNT, rechargeAmount);
        args.putString(KEY_RECHARGE_PAYWAY_TYPE, payWayType);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "RealNameTipsDialog");
    }

    // layout resource
    @Override
    public int getLayoutId() {
        return R.layout.dialog_real_name_tips;
    }

    @Override
    public void initData() {

    }

    // reads the arguments and shows the reward text if present
    @Override
    public void initViews() {
        // Requires arguments, which show always sets.
        String realNameReward = getArguments().getString(KEY_REAL_NAME_REWARD);
        rechargeAmount = getArguments().getString(KEY_RECHARGE_AMOUNT);
        payWayType = getArguments().getString(KEY_RECHARGE_PAYWAY_TYPE);

        // Only a non-empty reward makes the TextView visible; otherwise it keeps the visibility
        // given by the layout.
        if (!TextUtils.isEmpty(realNameReward)) {
            realNameRewardTipsTv.setVisibility(View.VISIBLE);
            realNameRewardTipsTv.setText(realNameReward);
        }

    }

    @OnClick({R.id.ok_btn, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // The dialog is dismissed before the activity is launched and the events are
                // recorded.
                dismiss();
                // Amount and pay way are the values stored in initViews, and are null if they were not
                // passed to show().
                ChangeBankCardsActivity.launch(getContext(), rechargeAmount, payWayType);
                // 实名弹框，
                AnalyticsTracker.trackEvent(view.getContext(), "realname_go_event");
                AnalyticsTracker.trackEvent("实名");
                break;
            case R.id.close_btn:
                dismiss();
                break;
            default:
                break;
        }
    }
}
