/*
 * Shows the reward after a first recharge. The tips text passed to showTips is shown, then
 * replaced by its first run of digits formatted by AmountFormatter. The make-money image opens the
 * main screen on its quotation tab and closes the dialog.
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
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.utils.AmountFormatter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirstRechargeCompleteDialog extends BaseDialogFragment {
    private static final String TIPS_KEY = "tips";

    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;

    private String tips;

    public static void showTips(String tips, FragmentManager fragmentManager) {
        FirstRechargeCompleteDialog dialog = new FirstRechargeCompleteDialog();
        Bundle args = new Bundle();
        args.putString(TIPS_KEY, tips);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "FirstRechargeCompleteDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_recharge_complete;
    }

    @Override
    public void initViews() {

    }

    @OnClick(R.id.iv_make_money)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_make_money) {
            MainActivity.startMainWithTab("tab_quotation");
            dismiss();
        }
    }

    @Override
    public void initData() {
        tips = getArguments().getString(TIPS_KEY);
        // The raw tips text stays when it contains no digits.
        mIntegralTv.setText(tips);
        try {
            Pattern p = Pattern.compile("\\d+");
            // A null tips makes matcher throw, and a digit run too long for an int makes parseInt
            // throw. Both end in the catch, which shows a fixed fallback label. For example, "Got
            // 1000 points" ends up showing 1000 as formatted by AmountFormatter.
            Matcher m = p.matcher(tips);
            if (m.find()) {
                String amountText = m.group();
                int amount = Integer.parseInt(amountText);
                if (TextUtils.isEmpty(amountText)) {
                    amountText = "";
                } else {
                    amountText = AmountFormatter.format(amount);
                }
                mIntegralTv.setText(amountText);
            }
        } catch (Exception e) {
            mIntegralTv.setText("金额");
        }
    }
}
