/*
 * Shows one MessageCenterDetailFragment under a title, both taken from the starting intent. launch
 * puts the "title" and "type" extras, initData writes the title into tvTitle, and createFragment
 * hands the type to the fragment.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

/**
 * describe :消息中心详情界面
 */
public class MessageCenterDetailActivity extends SingleFragmentActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Uses a plain Intent rather than an ARouter route. The extra keys must match those read in
     * initData and createFragment.
     */
    public static void launch(Context context, String title, String type) {
        Intent intent = new Intent(context, MessageCenterDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public Fragment createFragment() {
        return MessageCenterDetailFragment.newInstance(getIntent().getStringExtra("type"));
    }
}
