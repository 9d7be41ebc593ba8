/*
 * Shows a prompt asking the user to turn on notifications. start launches it, and initData logs a
 * visit event. Each of the two buttons logs its own event and then finishes the activity. The open
 * button first sends the user to the notification settings through NotificationUtils.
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
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.utils.NotificationUtils;

/**
 * 开启通知栏弹窗
 */
public class OpenNotificationDialog extends BaseActivity {


    /**
     * Starts a plain intent with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpenNotificationDialog.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.start_now_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                AnalyticsTracker.trackEvent(this, "notification_close_click");
                finish();
                break;
            case R.id.start_now_tv:
                // finish follows in both branches, so returning from settings does not land on
                // this prompt again.
                NotificationUtils.openNotificationSettings(this);
                AnalyticsTracker.trackEvent(this, "notification_open_click");
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AnalyticsTracker.trackEvent(this, "notification_visit_event");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_open_notification;
    }
}
