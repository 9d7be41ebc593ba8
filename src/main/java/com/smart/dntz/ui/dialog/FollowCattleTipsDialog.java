/*
 * Shows a tip dialog that the confirm button closes. When the dialog is destroyed, it stores true
 * under is_show_follow_cattle_tips through SpUtils.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

public class FollowCattleTipsDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_follow_cattle_tips;
    }

    @Override
    public void initViews() {

    }

    public static void showTips(FragmentManager fragmentManager) {
        FollowCattleTipsDialog dialog = new FollowCattleTipsDialog();
        // No arguments are needed; the layout is fixed.
        dialog.show(fragmentManager, "FollowCattleTipsDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction, whether the confirm button or another route closed the
        // dialog.
        SpUtils.putBoolean("is_show_follow_cattle_tips", true);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
