/*
 * Shows balance, points and coupon count in three TextViews that are found once at construction.
 * Each setter updates only its own text, so the setters can be called in any order and again
 * later.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.utils.AmountFormatter;

/**
 * 我的页账户信息：余额、积分、优惠券数量。未登录(null)时显示"--"
 */
public class UserAccountView extends ConstraintLayout {

    private static final String EMPTY = "--";

    private TextView balanceTv;
    private TextView pointTv;
    private TextView couponCountTv;

    public UserAccountView(Context context) {
        this(context, null);
    }

    public UserAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_user_account, this);
        balanceTv = view.findViewById(R.id.tv_account_balance);
        pointTv = view.findViewById(R.id.tv_account_point);
        couponCountTv = view.findViewById(R.id.tv_account_coupon_count);
    }

    public void setAccountBalance(AccountBalanceBean balance) {
        // The balance shown is the trade margin, cut to two decimals with trailing zeros removed,
        // so 12.50 shows "12.5".
        balanceTv.setText(balance == null ? EMPTY : AmountFormatter.format(balance.getTradeMargin()));
    }

    public void setUserExperience(UserExperienceBean experience) {
        // Points go through AmountFormatter too, so a null experience gives the dash while a
        // present one is always formatted.
        pointTv.setText(experience == null ? EMPTY : AmountFormatter.format(experience.getPoint()));
    }

    public void setCouponCount(Integer count) {
        // A count of 0 shows "0"; only null gives the dash.
        couponCountTv.setText(count == null ? EMPTY : String.valueOf(count));
    }
}
