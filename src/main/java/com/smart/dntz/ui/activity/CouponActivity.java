package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmebex.base.utils.StatusBarUtils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import java.util.Arrays;

/**
 * The user's coupons (Mine functions, level-up dialog): tabs of the available, the expired and the activity coupons.
 */
public class CouponActivity extends BaseActivity implements TabFragmentAdapter.FragmentProvider {

    public static void start() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, CouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_tab_pages;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.coupon);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), this,
                Arrays.asList(getResources().getStringArray(R.array.coupon_titles))));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    @Override
    public Fragment getFragment(int position) {
        return position == 2 ? new DiscountCouponFragment() : CouponListFragment.newInstance(position == 0);
    }
}
