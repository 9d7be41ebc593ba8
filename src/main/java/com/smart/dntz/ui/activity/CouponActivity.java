package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

/**
 * The user's coupons (Mine functions, level-up dialog): tabs of the available, the expired and the activity coupons.
 */
public class CouponActivity extends TabPagesActivity {

    public static void start() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, CouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public CouponActivity() {
        super(R.string.coupon, R.array.coupon_titles);
    }

    @Override
    public Fragment getFragment(int position) {
        return position == 2 ? new DiscountCouponFragment() : CouponListFragment.newInstance(position == 0);
    }
}
