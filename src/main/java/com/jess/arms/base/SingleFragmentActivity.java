/*
 * Activity that hosts a single fragment, made by createFragment, in the container of
 * activity_single_fragment. initView also sets the status bar mode. No activity component is set
 * up.
 */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.R;
import cn.calmebex.base.utils.StatusBarUtils;

import com.jess.arms.di.component.AppComponent;

/**
 * 让 Activity 能够将 Fragment 的具体实现和在哪个 Activity 上显示解耦
 */
public abstract class SingleFragmentActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar mode is set as a side effect of initView.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_single_fragment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public abstract Fragment createFragment();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);

        // After recreation the FragmentManager restores the old fragment into the container, so a
        // new one is created only when none is found; otherwise the fragment would be added twice.
        if (fragment == null) {
            fragment = createFragment();
            // commit is asynchronous, so the fragment is not yet attached when initData returns.
            fm.beginTransaction().add(R.id.frag_container_layout, fragment).commit();
        }
    }
}
