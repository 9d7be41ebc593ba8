package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.base.d_2;
import com.smart.dntz.R;

public class FollowCattleTipsDialog extends d_2 {

    @Override
    public int t2() {
        return R.layout.dialog_follow_cattle_tips;
    }

    @Override
    public void w2() {

    }

    /**
     * Takes no arguments.
     */
    public static void showTips(FragmentManager fragmentManager) {
        FollowCattleTipsDialog dialog = new FollowCattleTipsDialog();
        dialog.show(fragmentManager, "FollowCattleTipsDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy however the dialog was closed, including destruction for
        // recreation.
        SpUtils.putBoolean("is_show_follow_cattle_tips", true);
    }

    @Override
    public void v2() {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
