/*
 * Fills the home screen header with the user's avatar, name and level, an unread-message dot, and
 * entry points to messages, recharge and the user area. The constructor binds the views and calls
 * bindUser with the current login state from UserManager. bindUser can be called again when login
 * changes, and setMessageCount when the unread state changes. onViewClicked routes each tap by
 * view id, and the avatar and name taps check login state at the moment of the tap.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.UserBean;

import com.bumptech.glide.Glide;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

/**
 * 首页顶部
 */
public class TopViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_login)
    public TextView mLoginTv;
    @BindView(R.id.iv_recharge)
    public ImageView mRechargeIv;
    @BindView(R.id.tv_message_count)
    public TextView mMessageCountTv;
    @BindView(R.id.tv_level)
    public TextView mLevelTv;

    public TopViewHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        boolean isLogin = UserManager.getInstance().isLogin();
        bindUser(isLogin);
    }

    public void bindUser(boolean isLogin) {
        if (isLogin) {
            // Logged in: the profile photo loads as a circle with the default avatar as
            // placeholder, and the nickname replaces the login prompt.
            UserBean userBean = UserManager.getInstance().getUserInfo();
            Glide.with(itemView.getContext())
                    .load(userBean.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarIv);

            mLoginTv.setText(userBean.getNickname());

            UserExperienceBean userExperienceBean = UserManager.getInstance().getUserExperience();
            // With no experience data the level label keeps its earlier visibility, for example
            // hidden from a previous logged-out bind.
            if (userExperienceBean != null) {
                mLevelTv.setVisibility(View.VISIBLE);
                // Level 3 shows as LV3.
                mLevelTv.setText("LV" + userExperienceBean.getLevel());
            }
        } else {
            // Logged out: default avatar, a login prompt formatted with the app name, and no level
            // label.
            mAvatarIv.setImageResource(R.mipmap.icon_avatar_default);
            mLoginTv.setText(itemView.getContext().getString(R.string.please_login, itemView.getResources().getString(R.string.app_name)));
            mLevelTv.setVisibility(View.GONE);
        }
    }

    public void setMessageCount(boolean unreadMessage) {
        // Only shows or hides the indicator; no count is written.
        if (unreadMessage) {
            mMessageCountTv.setVisibility(View.VISIBLE);
        } else {
            mMessageCountTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_message, R.id.iv_recharge, R.id.tv_login, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                MessageCenterActivity.launch();
                AnalyticsTracker.trackEvent(view.getContext(), "index_head_service_click");
                break;
            case R.id.iv_recharge:
                RechargeActivity.navigateToRecharge();
                AnalyticsTracker.trackEvent(view.getContext(), "index_register_banner_click");
                break;
            // Name and avatar share one branch: logged-out users go through
            // LoginActivity.reportLoginShow with the header source, logged-in users are sent to
            // the mine tab, and each path logs its own event.
            case R.id.tv_login:
            case R.id.iv_avatar:
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.reportLoginShow("首页-顶部-用户信息");
                    AnalyticsTracker.trackEvent(view.getContext(), "index_head_userinfo_click");
                } else {
                    MainActivity.startMainWithTab("tab_mine");
                    AnalyticsTracker.trackEvent(view.getContext(), "index_head_userinfo_view_click");
                }
                break;
        }
    }
}
