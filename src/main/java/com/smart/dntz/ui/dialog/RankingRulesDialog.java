/*
 * A static helper shows this dialog fragment under the tag "RankingRulesDialog", with no arguments
 * or listener.
 */
package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;

/**
 * Shows only the layout from getLayoutId; initData and initViews do nothing.
 */
public class RankingRulesDialog extends BaseDialogFragment {

    public static void showRankingRulesDialog(FragmentManager fragmentManager) {
        RankingRulesDialog dialog = new RankingRulesDialog();
        // Each call builds a new instance, so calling it twice adds two dialogs.
        dialog.show(fragmentManager, "RankingRulesDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ranking_rules;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}
