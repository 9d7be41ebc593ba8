/*
 * Warns that the balance is too low and offers to recharge. show2 displays the dialog with the
 * class name as its tag. initData looks through the user's coupons for one waiting to activate and
 * advertises it in the welfare row. One button dismisses. The other opens RechargeActivity and
 * logs an event but leaves the dialog open.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;

import java.util.List;

public class NotEnoughBalanceDialog extends BaseDialogFragment {

    @BindView(R.id.layout_get_welfare_monkey_two)
    public ConstraintLayout layoutGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_monkey_two)
    public TextView tvGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_coupon)
    public TextView tvGetWelfareCoupon;


    public static void show2(FragmentManager fragmentManager) {
        NotEnoughBalanceDialog notEnoughBalanceDialog = new NotEnoughBalanceDialog();
        notEnoughBalanceDialog.show(fragmentManager, NotEnoughBalanceDialog.class.getName());
    }

    @OnClick({R.id.waive_benefits_tv, R.id.recharge_now_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.waive_benefits_tv:
                dismiss();
                break;
            case R.id.recharge_now_tv:
                RechargeActivity.navigateToRecharge();
                AnalyticsTracker.trackEvent(getContext(), "create_order_not_enough_recharge_click");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_not_enough_balance;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The welfare row stays visible only when a WILL_ACTIVE coupon is found. The return stops
        // the loop at the first match, so later coupons cannot hide the row again. Coupons checked
        // before the match each set it GONE, and the match then overrides that. A null or empty
        // list also hides the row.
        List<CouponBean> coupons = UserManager.getInstance().getCoupons();
        if (coupons != null && coupons.size() > 0) {
            for (CouponBean couponBean : coupons) {
                //显示第一张待生效的优惠券
                if (couponBean.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE) {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.VISIBLE);
                    // The large figure strips zeros but the sentence below does not: a prepay of
                    // 5.00 shows "5" here and "5.00元…代金券" below.
                    tvGetWelfareMonkeyTwo.setText(couponBean.getPrepay().stripTrailingZeros().toPlainString());
                    tvGetWelfareCoupon.setText(couponBean.getPrepay().toPlainString() + "元" + couponBean.getCouponName() + "代金券");
                    return;
                } else {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
                }
            }
        } else {
            layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
        }
    }
}
