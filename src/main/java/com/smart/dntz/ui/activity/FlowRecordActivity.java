package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.mvp.contract.FlowRecordContract;

import cn.calmebex.base.utils.StatusBarUtils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

import java.util.Arrays;

/**
 * The fund-flow records (Mine functions): a tab of recharge records and a tab of withdraw records.
 */
public class FlowRecordActivity extends BaseActivity implements TabFragmentAdapter.FragmentProvider {

    public static void openRecordPage() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, FlowRecordActivity.class);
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
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.withdrawal_and_recharge_records);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), this,
                Arrays.asList(getResources().getStringArray(R.array.flow_record_titles))));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    @Override
    public Fragment getFragment(int position) {
        return FlowRecordFragment.newInstance(position == 0 ? FlowRecordContract.RECHARGE_TYPE : FlowRecordContract.WITHDRAW_TYPE);
    }
}
