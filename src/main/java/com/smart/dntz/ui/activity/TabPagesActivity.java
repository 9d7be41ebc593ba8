/*
 * Base for screens that show a title, a back button and a row of tabs over a ViewPager. A subclass
 * passes a string resource for the title and a string-array resource of tab labels to the
 * constructor, and it supplies the page fragments as a TabFragmentAdapter.FragmentProvider.
 * initView sets the status bar mode and names the layout. initData then wires the views of that
 * layout: the title text, finish on back, and the pager with its tabs.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.calmebex.base.utils.StatusBarUtils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.TabFragmentAdapter;

import java.util.Arrays;

/**
 * A titled page of tabs, one fragment each (the subclass's FragmentProvider), with a back button.
 */
public abstract class TabPagesActivity extends BaseActivity implements TabFragmentAdapter.FragmentProvider {
    /**
     * Both are resource ids: a string for the title, and a string array whose entries become the
     * tab labels in order.
     */
    private final int titleRes, tabTitlesRes;

    protected TabPagesActivity(int titleRes, int tabTitlesRes) {
        this.titleRes = titleRes;
        this.tabTitlesRes = tabTitlesRes;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_tab_pages;
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.view_pager);
        // The tab count and labels come from the array, and the adapter asks this activity for
        // each page's fragment. setupWithViewPager fills the tab row from the pager's adapter, so
        // the adapter has to be set first.
        pager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), this,
                Arrays.asList(getResources().getStringArray(tabTitlesRes))));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
