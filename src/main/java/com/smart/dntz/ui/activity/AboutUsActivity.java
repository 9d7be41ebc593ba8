package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.net.NetConstants;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.copyright_name_tv)
    public TextView copyRightNameTv;
    private long lastClickTime = 0L;
    private int clickCount = 1;

    public AboutUsActivity() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.about_us);
        copyRightNameTv.setText(getString(R.string.copyright_name,getString(R.string.app_name)));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_about_us;
    }

    @OnClick({R.id.iv_back, R.id.rl_software_rating, R.id.rl_user_agreement,
            R.id.rl_privacy_policy, R.id.rl_disclaimer,R.id.iv_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_software_rating:
                AppUtils.openAppRating(this);
                break;
            case R.id.rl_user_agreement://用户协议
                // Passing a non-empty title means AgentWebActivity keeps it and ignores any title
                // the loaded page reports.
                AgentWebActivity.launch(NetConstants.PageUrls.userAgreementUrl, getString(R.string.user_agreement));
                break;
            case R.id.rl_privacy_policy://隐私协议
                AgentWebActivity.launch(NetConstants.PageUrls.privacyStatementUrl, getString(R.string.privacy_policy));
                break;
            case R.id.rl_disclaimer://免责申明
                AgentWebActivity.launch(NetConstants.PageUrls.disclaimerUrl, getString(R.string.disclaimer));
                break;
            case R.id.iv_logo:
                showVersionToast();
                break;

        }
    }

    // 2 秒内连续点击 logo 5 次时显示版本信息
    private void showVersionToast() {
        // Each tap is compared only with the previous one: a gap under 2000 ms extends the streak,
        // and a longer gap restarts it at 1. Because lastClickTime starts at 0, the first tap
        // always restarts the streak. Taps at 0, 1500, 3000, 4400 and 5900 ms give counts 1 to 5
        // and show the toast, even though they span almost six seconds.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000L) {
            clickCount++;
        } else {
            clickCount = 1;
        }
        lastClickTime = currentTime;
        if (clickCount >= 5) {
            String result = getString(R.string.app_name) + ":13 渠道号:" + ChannelUtils.getChannel(App.getInstance()) + " 版本号:4.1.7 AppType:DJDG";
            ToastUtils.show(result, 5000);
            // Resetting to 1 means four more quick taps are needed to show it again.
            clickCount = 1;
        }

    }
}
