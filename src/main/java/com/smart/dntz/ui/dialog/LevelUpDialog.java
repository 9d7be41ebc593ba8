/*
 * Shows a level-up dialog built from a UserLevelBean. The static show method packs the bean into
 * the fragment arguments. initData reads it back and fills the old and new level labels and up to
 * two coupon rows. onViewClicked sends the user to the experience-center web page or to the coupon
 * screen. A static flag, set in show and cleared in onDismiss, keeps a second dialog from opening
 * while one is up. LevelUpDialog_ViewBinding fills the view fields, so they are null until binding
 * has run and again after unbind.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.UserLevelBean;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;

import java.text.DecimalFormat;
import java.util.List;

public class LevelUpDialog extends BaseDialogFragment {
    @BindView(R.id.tv_old_level)
    public TextView mOldLevelTv;
    @BindView(R.id.tv_new_level)
    public TextView mNewLevelTv;
    @BindView(R.id.tv_upgrade_awards_tag)
    public TextView mUpgradeAwardsTagTv;
    @BindView(R.id.ll_coupon_one)
    public LinearLayout mCouponOneLl;
    @BindView(R.id.iv_coupon_one)
    public ImageView mCouponOneIv;
    @BindView(R.id.tv_coupon_one)
    public TextView mCouponOneTv;
    @BindView(R.id.ll_coupon_two)
    public LinearLayout mCouponTwoLl;
    @BindView(R.id.iv_coupon_two)
    public ImageView mCouponTwoIv;
    @BindView(R.id.tv_coupon_two)
    public TextView mCouponTwoTv;
    @BindView(R.id.ll_coupon_order)
    public LinearLayout mCouponOrderLl;
    @BindView(R.id.tv_more_benefits_only)
    public TextView mMoreBenefitsOnlyTv;

    private UserLevelBean userLevelBean;
    /**
     * Static, so one value is shared by every instance and gates every show call in the process;
     * only onDismiss resets it to false.
     */
    private static boolean showing = false;
    private static final String USER_LEVEL_BEAN_KEY = "user_level_bean";

    /**
     * Two guards apply in turn: the static flag, then a lookup for an existing fragment under the
     * same tag. The bean travels in the arguments Bundle as a Serializable, so it is restored with
     * the fragment's arguments if the fragment is re-created.
     */
    public static void show(UserLevelBean userLevelBean, FragmentManager fragmentManager) {
        if (!showing) {
            showing = true;
            Fragment fragment = fragmentManager.findFragmentByTag("LevelUpDialog");
            if (fragment == null) {
                LevelUpDialog dialog = new LevelUpDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable(USER_LEVEL_BEAN_KEY, userLevelBean);
                dialog.setArguments(bundle);
                // This tag must match the one passed to findFragmentByTag above, or the duplicate
                // lookup never finds the shown dialog.
                dialog.show(fragmentManager, "LevelUpDialog");
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag here is what lets the next show call open a dialog again.
        showing = false;
    }

    @OnClick({R.id.tv_more_levels_benefits, R.id.tv_coupon_order, R.id.tv_more_benefits_only})
    public void onViewClicked(View v) {
        // Both benefits links open the same experience-center page; the coupon-order link opens
        // the coupon list instead.
        switch (v.getId()) {
            case R.id.tv_more_levels_benefits:
            case R.id.tv_more_benefits_only:
                AgentWebActivity.launch(NetConstants.PageUrls.expCenterUrl, null);
                break;
            case R.id.tv_coupon_order:
                CouponActivity.start();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_up;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Reads the bean that show stored under the same key; a null bean returns early and leaves
        // every view as the layout defines it.
        userLevelBean = (UserLevelBean) getArguments().getSerializable(USER_LEVEL_BEAN_KEY);
        if (userLevelBean == null) return;

        int newLevel = userLevelBean.getNewLevel();
        int oldLevel = userLevelBean.getOldLevel();

        mOldLevelTv.setText(getString(R.string.user_level, oldLevel));
        mNewLevelTv.setText(getString(R.string.user_level, newLevel));
        // Reaching level 1 picks the unlocked-level wording; any other new level uses the generic
        // upgrade-awards wording.
        mUpgradeAwardsTagTv.setText(getString(newLevel == 1 ? R.string.one_more_level_unlocked : R.string.upgrade_awards));

        List<String> couponNameList = userLevelBean.getCouponNameList();
        // Upgrade from level 0 to level 1: first coupon from the list, second shows the new discount
        if (oldLevel == 0 && newLevel == 1) {

            // Only the first coupon name is used in this branch; a missing or empty list hides the
            // first coupon row entirely.
            if (couponNameList != null && couponNameList.size() > 0) {
                mCouponOneLl.setVisibility(View.VISIBLE);
                mCouponOneTv.setText(couponNameList.get(0));
            }else {
                mCouponOneLl.setVisibility(View.GONE);
            }

            DecimalFormat format = new DecimalFormat("#.0");
            // The discount is a fraction scaled to tenths and formatted with one decimal: 0.85 ×
            // 10.0 = 8.5 gives "8.5", and 0.9 gives "9.0", before the fixed suffix is appended.
            String discountCoupon = format.format(userLevelBean.getNewDiscount() * 10.0) + "折积分换券";
            mCouponTwoLl.setVisibility(View.VISIBLE);
            mCouponTwoTv.setText(discountCoupon);

            // This branch replaces the coupon-order row with the standalone benefits link.
            mMoreBenefitsOnlyTv.setVisibility(View.VISIBLE);
            mCouponOrderLl.setVisibility(View.GONE);
        } else {
            // For any other level change the rows depend only on the coupon list; with a null or
            // empty list none of the visibilities below are changed.
            if (couponNameList != null && couponNameList.size() > 0) {
                mMoreBenefitsOnlyTv.setVisibility(View.GONE);
                mCouponOrderLl.setVisibility(View.VISIBLE);

                // One name hides the second row. Two or more names show the first two and set the
                // second row's icon; names after index 1 are not displayed.
                if (couponNameList.size() == 1) {
                    mCouponOneTv.setText(couponNameList.get(0));
                    mCouponTwoLl.setVisibility(View.GONE);
                } else {
                    mCouponTwoLl.setVisibility(View.VISIBLE);
                    mCouponOneTv.setText(couponNameList.get(0));
                    mCouponTwoTv.setText(couponNameList.get(1));
                    mCouponTwoIv.setImageResource(R.mipmap.icon_level_up_coupon);
                }
            }
        }
    }
}
