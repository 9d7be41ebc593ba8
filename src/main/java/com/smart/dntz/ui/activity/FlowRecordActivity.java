package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.mvp.contract.FlowRecordContract;

import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

/**
 * The fund-flow records (Mine functions): a tab of recharge records and a tab of withdraw records.
 */
public class FlowRecordActivity extends TabPagesActivity {

    public static void openRecordPage() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, FlowRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public FlowRecordActivity() {
        super(R.string.withdrawal_and_recharge_records, R.array.flow_record_titles);
    }

    @Override
    public Fragment getFragment(int position) {
        return FlowRecordFragment.newInstance(position == 0 ? FlowRecordContract.RECHARGE_TYPE : FlowRecordContract.WITHDRAW_TYPE);
    }
}
