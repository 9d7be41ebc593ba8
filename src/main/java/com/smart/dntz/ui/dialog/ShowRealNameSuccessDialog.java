/*
 * An activity with a dialog layout that confirms real-name verification succeeded and offers a
 * recharge shortcut or a close button. start() launches it from a context, and the binding sends
 * both clicks to onViewClicked. Both click paths end the activity.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.RechargeActivity;

public class ShowRealNameSuccessDialog extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ShowRealNameSuccessDialog.class);
        context.startActivity(intent);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned id is the layout this activity shows.
        return R.layout.dialog_real_name_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.recharge_iv, R.id.close_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_btn) {
            finish();
        } else if (id == R.id.recharge_iv) {
            // Recharge is opened before finish(), so the new screen starts while this one closes
            // behind it.
            RechargeActivity.navigateToRecharge();
            finish();
        }
    }
}
