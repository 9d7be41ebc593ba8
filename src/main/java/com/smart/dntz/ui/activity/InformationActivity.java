package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.InformationFragment;

/**
 * The news tabs (home news card's "more"). Hosts InformationFragment on its own page.
 */
public class InformationActivity extends SingleFragmentActivity {

    public static void openInformation() {
        // Started from the application context, so it needs a new task.
        Context context = App.getInstance().getApplicationContext();
        Intent intent = new Intent(context, InformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The header shows the page's title; its back closes the page. */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.find_information);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public Fragment createFragment() {
        return new InformationFragment();
    }
}
