/*
 * Shows a statement with a single confirm action. The dialog has no arguments or state, and
 * confirming dismisses it and opens the recharge flow through
 * RechargeActivity.navigateToRecharge().
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.RechargeActivity;

public class ClaimsStatementDialog extends BaseDialogFragment {
    /**
     * Each call creates a new instance under the same fixed tag.
     */
    public static void show(FragmentManager manager) {
        ClaimsStatementDialog claimsStatementDialog = new ClaimsStatementDialog();
        claimsStatementDialog.show(manager,"ClaimsStatementDialog");
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_claims_statement;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Dismissal happens before the recharge navigation starts.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
            RechargeActivity.navigateToRecharge();
        }
    }
}
