package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.d_2;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.RechargeActivity;

/**
 * Takes no arguments. Its only action dismisses the dialog and opens recharge.
 */
public class ClaimsStatementDialog extends d_2 {
    public static void show(FragmentManager manager) {
        ClaimsStatementDialog claimsStatementDialog = new ClaimsStatementDialog();
        claimsStatementDialog.show(manager,"ClaimsStatementDialog");
    }

    @Override
    public void w2() {

    }

    @Override
    public int t2() {
        return R.layout.dialog_claims_statement;
    }

    @Override
    public void v2() {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // navigateToRecharge() takes no context, so calling it after dismiss() needs nothing
            // from this fragment.
            dismiss();
            RechargeActivity.navigateToRecharge();
        }
    }
}
