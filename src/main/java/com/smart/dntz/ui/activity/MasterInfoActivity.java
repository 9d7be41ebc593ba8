/*
 * Shows one MasterInfoFragment for a user whose id arrives under the route "/master/home". launch
 * puts the id into the "userId" extra, onCreate has ARouter copy it into userId, and
 * createFragment passes it on to the fragment.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

/**
 * describe : 老师主页
 */
@Route(path = "/master/home")
public class MasterInfoActivity extends SingleFragmentActivity {

    @Autowired
    public String userId;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    public static void launch(String userId) {
        ARouter.getInstance()
                .build("/master/home")
                .withString("userId", userId)
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that userId already holds the extra when
        // base-class creation code reads it. If no extra was sent, it stays null.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleTv.setText(getString(R.string.master_info));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public Fragment createFragment() {
        return MasterInfoFragment.newInstance(userId);
    }

}
