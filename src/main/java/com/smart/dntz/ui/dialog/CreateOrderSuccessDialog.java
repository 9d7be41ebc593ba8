/*
 * Shows a summary after an order is placed: the user's avatar, level, growth value and points,
 * plus an experience bar whose width shows progress toward the next level. showDialog packs the
 * order result into the fragment arguments. initData reads it back together with the user info and
 * experience cached in UserManager, fills the views and starts a two-second ValueAnimator whose
 * per-frame callback resizes the bar. onDestroy cancels that animator, and the click handler sends
 * the four buttons to navigation or dismissal.
 */
package com.smart.dntz.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;

import com.smart.dntz.event.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;

public class CreateOrderSuccessDialog extends BaseDialogFragment {
    private static final String BEAN_ARG_KEY = "place_order_success_bean";

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_level)
    public TextView mLevelTv;
    @BindView(R.id.tv_growth_value)
    public TextView mGrowthValueTv;
    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;
    @BindView(R.id.tv_exp_gain)
    public TextView mExpGainTv;
    @BindView(R.id.tv_integral_gain)
    public TextView mIntegralGainTv;
    @BindView(R.id.view_exp_progress)
    public View mExpProgressView;

    /**
     * Kept so onDestroy can cancel it; it is null before initData runs and after teardown.
     */
    private ValueAnimator animator;

    /**
     * Runs on every animation frame: the animated Float is unboxed, truncated to whole pixels and
     * written into the shared layout params. Passing them back through setLayoutParams makes the
     * view lay out again at the new width.
     */
    private void updateExpProgressWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.width = (int) (float) animation.getAnimatedValue();
        mExpProgressView.setLayoutParams(layoutParams);
    }

    public static void showDialog(FragmentManager fragmentManager, PlaceOrderSuccessBean bean) {
        CreateOrderSuccessDialog dialog = new CreateOrderSuccessDialog();
        Bundle args =new Bundle();
        // Stored in the arguments so the bean can be read again when the fragment is recreated.
        args.putSerializable(BEAN_ARG_KEY, bean);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "CreateOrderSuccessDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the update callbacks from resizing the progress view after the fragment is
        // destroyed.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_order_success;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.tv_points_mall, R.id.tv_integral_level_rule,
            R.id.tv_check_order, R.id.tv_continue_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_order:
                dismiss();
                // A sticky post keeps the event for subscribers that register after it was sent.
                MainActivity.startMainWithTab("tab_transaction");
                EventBus.getDefault().postSticky(new TabSwitchEvent(0));
                break;
            case R.id.tv_continue_to_order:
                dismiss();
                break;
            // The two web-page buttons leave the dialog open.
            case R.id.tv_integral_level_rule:
                AgentWebActivity.launch(NetConstants.PageUrls.expCenterUrl, null);
                break;
            case R.id.tv_points_mall:
                AgentWebActivity.launch(NetConstants.PageUrls.couponMallUrl, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        PlaceOrderSuccessBean bean = (PlaceOrderSuccessBean) getArguments().getSerializable(BEAN_ARG_KEY);
        // Without a bean nothing is filled in, so the layout's own default texts stay.
        if (bean == null) {
            return;
        }
        UserBean userBean = UserManager.getInstance().getUserInfo();
        UserExperienceBean userExperienceBean = UserManager.getInstance().getUserExperience();
        if (userBean != null) {
            Glide.with(getContext())
                    .load(userBean.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(mAvatarIv);
        }
        // Doubles avoid integer division. For example, pre 20 + add 10 = 30 of a next level at
        // 100, with getWidth() at 600, gives a width of 180.
        int totalExp = bean.getPreExper() + bean.getAddExper();
        // A next-level value of 0 gives an infinite or NaN quotient, which the int cast clamps to
        // an int bound or, for NaN, to 0.
        int width = (int) ((double)totalExp / (double)bean.getNextLevelExper() * (double)getWidth());
        animator = ValueAnimator.ofFloat(0, width);
        // One params object is captured here and changed by every frame, rather than fetched again
        // each time.
        final ViewGroup.LayoutParams layoutParams = mExpProgressView.getLayoutParams();
        animator.addUpdateListener(animation -> updateExpProgressWidth(layoutParams, animation));
        animator.setDuration(2000);
        animator.start();

        // Level and points are left untouched when no experience data is cached.
        if (userExperienceBean != null) {
            mLevelTv.setText(getString(R.string.user_level, userExperienceBean.getLevel()));
            long totalIntegral;
            // Follow trades also add the follow return points. For example, 500 held + 20 added +
            // 5 returned shows 525. The long sum is narrowed to int for display.
            if (bean.isFollowTrade()) {
                totalIntegral = userExperienceBean.getPoint() + bean.getAddPoint() + bean.getFollowRetPoint();
            } else {
                totalIntegral = userExperienceBean.getPoint() + bean.getAddPoint();
            }
            mIntegralTv.setText((int) totalIntegral + "");
        }
        // Growth value shows the same pre-plus-added total that sizes the bar.
        mGrowthValueTv.setText(totalExp + "");
        mExpGainTv.setText(getString(R.string.exp_gain, bean.getAddExper()));
        mIntegralGainTv.setText(getString(R.string.integral_gain, bean.getAddPoint()));
    }
}
