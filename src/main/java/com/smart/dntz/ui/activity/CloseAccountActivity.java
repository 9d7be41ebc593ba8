/*
 * Shows a fixed account-closure notice with no presenter: setupActivityComponent and initData are
 * empty, so nothing is injected or loaded. Its only behaviour is the click handler, where back
 * finishes the screen and the contact button opens ServiceActivity.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.calmebex.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;

/**
 * Account closure notice. The app has no closing call of its own: the request goes to online
 * service.
 */
public class CloseAccountActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CloseAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty because the screen has no injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_close_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_contact_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_service:
                // This screen is not finished, so it stays underneath the service page.
                ServiceActivity.launch();
                break;
        }
    }
}
