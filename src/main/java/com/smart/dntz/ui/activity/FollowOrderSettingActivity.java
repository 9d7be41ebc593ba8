package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.contract.FollowOrderSettingContract;

import cn.calmebex.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.di.component.DaggerFollowOrderSettingComponent;
import com.smart.dntz.di.module.FollowOrderSettingModule;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import javax.inject.Inject;

/**
 * Follow-order settings: one switch allows following (/cattle/follow), one turns follow pushes on
 * (/cattle/followPush). A switch shows the user's tap at once; the server's answer confirms it or
 * puts it back.
 */
public class FollowOrderSettingActivity extends BaseActivity<FollowOrderSettingPresenter> implements FollowOrderSettingContract.FollowOrderSettingView {

    @Inject
    public FollowOrderSettingPresenter presenter;

    private CompoundButton mFollowSwitch;
    private CompoundButton mPushSwitch;

    public static void start(Context context) {
        Intent intent = new Intent(context, FollowOrderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFollowOrderSettingComponent.builder()
                .appComponent(appComponent)
                .module(new FollowOrderSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_follow_order_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(R.string.follow_order_setting);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mFollowSwitch = findViewById(R.id.switch_follow_order);
        mPushSwitch = findViewById(R.id.switch_follow_push);
        // Click, not checked-change, so setting a state from the server sends nothing back.
        mFollowSwitch.setOnClickListener(v -> presenter.setFollowEnabled(mFollowSwitch.isChecked()));
        mPushSwitch.setOnClickListener(v -> presenter.setAlertEnabled(mPushSwitch.isChecked()));
        presenter.loadSettings();
    }

    @Override
    public void showFollowSetting(FollowOrderSettingInfo followOrderSettingInfo) {
        if (followOrderSettingInfo == null) {
            return;
        }
        mFollowSwitch.setChecked(followOrderSettingInfo.getFollowNum() == 1);
        mPushSwitch.setChecked(followOrderSettingInfo.getFollowPush() == 1);
    }

    /** The follow switch request succeeded with this value. */
    @Override
    public void setFollowAllowed(boolean followAllowed) {
        mFollowSwitch.setChecked(followAllowed);
    }

    /** The follow switch request for this value failed, so the switch goes back. */
    @Override
    public void setNotifyEnabled(boolean notifyEnabled) {
        mFollowSwitch.setChecked(!notifyEnabled);
    }

    /** The push switch request succeeded with this value. */
    @Override
    public void setFollowEnabled(boolean followEnabled) {
        mPushSwitch.setChecked(followEnabled);
    }

    /** The push switch request for this value failed, so the switch goes back. */
    @Override
    public void setAutoFollow(boolean autoFollow) {
        mPushSwitch.setChecked(!autoFollow);
    }
}
