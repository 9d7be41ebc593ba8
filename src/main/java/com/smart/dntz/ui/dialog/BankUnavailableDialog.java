/*
 * Tells the user the chosen bank card can't be used and sends them to pick another. The recharge
 * amount and pay-way type arrive through the arguments Bundle built in show(). initViews() copies
 * them into fields. Pressing OK dismisses the dialog and passes both values on to
 * ChangeBankCardsActivity.start.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;

public class BankUnavailableDialog extends BaseDialogFragment {

    /**
     * The values go in the arguments Bundle, so they are restored if the fragment is recreated.
     * Build instances only through this method, because initViews() reads getArguments() without a null
     * check.
     */
    public static void show(FragmentManager manager,String amount,String payWayType){
        BankUnavailableDialog dialog=new BankUnavailableDialog();
        Bundle bundle= new Bundle();
        bundle.putString(AMOUNT_KEY,amount);
        bundle.putString(PAY_WAY_TYPE_KEY,payWayType);
        dialog.setArguments(bundle);
        dialog.show(manager,BankUnavailableDialog.class.getName());
    }

    /**
     * Both keys are written by show() and read back in initViews(), so the two must stay in step.
     */
    private static final String AMOUNT_KEY="key_recharge_amount";
    private static final String PAY_WAY_TYPE_KEY="key_recharge_paywaytype";

    /**
     * Null if the caller passed null to show(); the value is forwarded to ChangeBankCardsActivity
     * unchanged.
     */
    private String amount;
    private String payWayType;
    @Override
    public void initViews() {
        amount=getArguments().getString(AMOUNT_KEY);
        payWayType=getArguments().getString(PAY_WAY_TYPE_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_unavailable;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked(View view) {
        // The binding attaches this handler only to ok_btn, so this check always matches in
        // practice.
        if (view.getId()==R.id.ok_btn){
            dismiss();
            // The activity is started right after dismiss(), using the context still attached to
            // this fragment.
            ChangeBankCardsActivity.start(getContext(),amount,payWayType);
        }
    }
}
