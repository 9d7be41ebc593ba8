package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.App;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

/**
 * The fund-flow records (Mine functions). Hosts the recharge records; FlowRecordModel reads
 * "type_recharge" as the recharge list.
 */
public class FlowRecordActivity extends SingleFragmentActivity {

    public static void openRecordPage() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, FlowRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return FlowRecordFragment.newInstance("type_recharge");
    }
}
