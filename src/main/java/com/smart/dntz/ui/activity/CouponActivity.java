package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.App;
import com.smart.dntz.ui.fragment.CouponListFragment;

/**
 * The user's coupons (Mine functions, level-up dialog). Hosts the list of usable coupons.
 */
public class CouponActivity extends SingleFragmentActivity {

    public static void start() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, CouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return CouponListFragment.newInstance(true);
    }
}
