/*
 * Shows a payment confirmation with the recharge amount, the payee and an optional exchange note.
 * It calls an OnConfirmListener when the user confirms. show puts the listener in a static field
 * and the three strings in the arguments. initViews fills the texts from the arguments, splitting
 * the note into two lines when it contains a full-width comma. onViewClicked either dismisses or
 * calls the static listener.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class RechargePayeeDialog extends BaseDialogFragment {
    /**
     * Argument keys for the three strings written by show.
     */
    private static final String KEY_RECHARGE_MONKEY = "recharge_monkey";
    private static final String KEY_PAYEE = "payee";
    private static final String KEY_SHOW_EXCHANGE = "showExchange";

    @BindView(R.id.tv_recharge_monkey)
    public TextView tvRechargeMonkey;
    @BindView(R.id.tv_payee)
    public TextView tvPayee;
    @BindView(R.id.tv_show_exchange_one)
    public TextView tvShowExchangeOne;
    @BindView(R.id.tv_show_exchange_two)
    public TextView tvShowExchangeTwo;


    /**
     * Static, so every call to show replaces the listener for all dialogs of this type, including
     * one already on screen.
     */
    private static OnConfirmListener confirmListener;

    public static void show(FragmentManager fragmentManager, String recharge_monkey, String payee, String showExchange, OnConfirmListener listener) {
        RechargePayeeDialog dialog = new RechargePayeeDialog();
        confirmListener = listener;
        Bundle args = new Bundle();
        args.putString(KEY_RECHARGE_MONKEY, recharge_monkey);
        args.putString(KEY_PAYEE, payee);
        args.putString(KEY_SHOW_EXCHANGE, showExchange);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "RechargePayeeDialog");
    }


    // layout resource
    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_payee;
    }

    @Override
    public void initData() {
    }

    // fills the texts from the arguments
    @Override
    public void initViews() {
        // Requires arguments, which show always sets.
        String payee = getArguments().getString(KEY_PAYEE);
        String rechargeMonkey = getArguments().getString(KEY_RECHARGE_MONKEY);
        String showExchange = getArguments().getString(KEY_SHOW_EXCHANGE);

        tvRechargeMonkey.setText(rechargeMonkey);
        tvPayee.setText(payee);
        if (showExchange != null) {
            // Splits on the full-width comma, not the ASCII one, and the limit of -1 keeps
            // trailing empty parts, so the array has at least two entries here. For "a，b，c" the
            // lines show "a" and "b"; for "a，" the second line is empty.
            if (showExchange.contains("，")) {
                String[] showExchangeArr = showExchange.split("，", -1);
                tvShowExchangeOne.setText(showExchangeArr[0]);
                tvShowExchangeTwo.setText(showExchangeArr[1]);
            } else {
                // Without that comma the whole note goes on the first line and the second keeps
                // its layout text.
                tvShowExchangeOne.setText(showExchange);
            }
        } else {
            // Only a null note hides both lines; an empty string takes the branch above and shows
            // an empty first line.
            tvShowExchangeOne.setVisibility(View.GONE);
            tvShowExchangeTwo.setVisibility(View.GONE);
        }
    }


    public interface OnConfirmListener {
        /**
         * 确认充值
         */
        void onConfirm();
    }

    @OnClick({R.id.iv_cancel, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm_payment:
                // With no listener the confirm button does nothing and the dialog stays open.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
